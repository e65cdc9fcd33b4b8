/*
 * Lets the user choose which wallet account a sensor is associated with and submit that change.
 * onCreate reads the sensor id, sensor address and NFT ids from the intent extras and loads the
 * accounts from the shared SensorDetailViewModel. It then shows either a no-wallet popup or the
 * account list. Picking an account stores it in the view model and refreshes the save button.
 * Saving sends the chosen address with the sensor id and NFT ids, and the observed result either
 * closes the screen or shows an error dialog.
 */
package io.taltetia.app.ui.sensorDetails.changeWalletActivity

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import app.core.ActivityChangeWalletBinding
import app.core.AuthErrorDialog
import app.core.BaseActivity
import app.core.Navigator2
import app.core.PopupDialog
import app.core.WalletAccountAdapter
import app.core.WalletAlreadyAssociatedException
import app.core.WalletChangeResult
import app.core.NoWalletInfo
import app.core.observeResult
import app.core.showTextDialog
import app.core.showGenericError
import io.taltetia.app.R
import io.taltetia.app.ui.sensorDetails.SensorDetailViewModel
import io.taltetia.framework.api.request.AlgorandAccount

class ChangeWalletActivity : BaseActivity() {

    /**
     * Assigned in onCreate, so every method that touches views must run after that.
     */
    private lateinit var binding: ActivityChangeWalletBinding
    /**
     * Null or empty means the no-wallet popup is shown instead of the account list.
     */
    private var accounts: List<AlgorandAccount>? = null
    private var sensorId: String? = null
    private var sensorAddress: String? = null
    /**
     * Holds -1 when the extra was not passed, because onCreate reads it with getLong's default.
     */
    private var sensorNft: Long? = null
    private var licenseNft: Long? = null

    private val viewModel: SensorDetailViewModel by viewModels()

    /**
     * The address comes from the account held in the view model, not from this activity, so it
     * reflects the last selection made through the adapter listener. sensorId must already have
     * been read from the extras, since it is cast to a non-null String.
     */
    private fun saveWallet() {
        val walletAddress = viewModel.getAccount()?.address
        // -1 marks an NFT id that was not passed in the extras
        val sensorN = if (sensorNft == -1L) null else sensorNft
        // For example, a licenseNft of 7 is sent as 7, while -1 is sent as null.
        val licenseN = if (licenseNft == -1L) null else licenseNft
        viewModel.changeSensorAssociatedWallet(sensorId as String, walletAddress, sensorN, licenseN)
    }

    /**
     * With null accounts the list receives a null adapter. sensorAddress is passed to the adapter
     * together with the accounts. The listener writes the selection into the view model first, so
     * updateSaveButton sees the new account.
     */
    private fun setupAdapter() {
        val adapter = accounts?.let {
            WalletAccountAdapter(it, sensorAddress).also {
                it.setListener(object : WalletAccountAdapter.Listener {
                    override fun onAccountSelected(account: AlgorandAccount) {
                        viewModel.setAccount(account)
                        updateSaveButton()
                    }
                })
            }
        }
        binding.content.accountList.setAdapter(adapter)
    }

    /**
     * Shown for the NotEligible result.
     */
    private fun showInsufficientFunds() {
        val message = getString(R.string.insufficient_funds)
        AuthErrorDialog.newInstance(message, true).show(supportFragmentManager, "insufficientFundsDialog")
    }

    /**
     * Shown when there are no accounts to list. The primary action dismisses the popup and closes
     * this screen, and the secondary action opens home.
     */
    private fun showNoWalletDialog() {

        val message = getString(R.string.no_wallet)
        val buttonOne = getString(R.string.add_wallet)
        val buttonTwo = getString(R.string.cancel)

        PopupDialog(
            NoWalletInfo(
                R.drawable.icon_red_eye,
                message,
                buttonOne,
                buttonTwo
            )
        ).apply {
            setListener(object : PopupDialog.Listener {

                override fun onPrimary() {
                    dismiss()
                    this@ChangeWalletActivity.finish()
                }

                override fun onSecondary() {
                    Navigator2.openHome(this@ChangeWalletActivity)
                }
            })
            show(supportFragmentManager, "noWalletFoundDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChangeWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // Without extras, all four fields stay null.
        intent.extras?.let {
            sensorId = it.getString("sensor_id")
            sensorAddress = it.getString("sensorAddress")
            // A missing key yields -1, which saveWallet later turns into null.
            sensorNft = it.getLong("sensorNft", -1L)
            licenseNft = it.getLong("licenseNft", -1L)
        }

        accounts = viewModel.getAccounts()

        if (accounts == null || accounts?.isEmpty() == true) {
            showNoWalletDialog()
        } else {
            setupAdapter()
        }

        // Attached whether or not the account list was built.
        binding.content.saveButton.setOnClickListener { saveWallet() }

        // Success, error and loading states of the change request arrive through these three
        // callbacks, and loading drives the loader overlay.
        observeResult(
            viewModel.getChangeWalletResult(),
            this,
            onSuccess = {
                when (it) {
                    // Success closes the screen. Failed and NotEligible keep it open and show an
                    // error.
                    WalletChangeResult.Success -> finish()
                    WalletChangeResult.Failed -> showGenericError()
                    WalletChangeResult.NotEligible -> showInsufficientFunds()
                }
            },
            onError = {
                if (it is WalletAlreadyAssociatedException) {
                    showTextDialog(
                        getString(R.string.change_wallet_associated_wallet_error),
                        "ErrorDialog"
                    )
                } else {
                    showGenericError()
                }
            },
            onLoading = { setLoaderVisible(it) })
    }

    /**
     * The Up arrow closes the screen. Other items return false, so default menu handling still
     * sees them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> false
        }
    }

    private fun updateSaveButton() {
        // Enabled exactly when the view model holds a selected account.
        binding.content.saveButton.isEnabled = viewModel.getAccount() != null
    }
}
