/*
 * Shows the assets of one wallet account and lets the user add an asset to it or open the
 * account's details. Each onResume asks the view model to load the account for the walletId from
 * the intent. A successful load stores selectedAccount and then triggers the detail load. Detail
 * results fill the list only once selectedAccount is set, so the two observers depend on that
 * order. Tapping an asset opens a confirm dialog, which checks the account balance before calling
 * initAssets.
 */
package io.taltetia.app.ui.home.wallets.walletDetail

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import app.core.AccountDetailDialog
import app.core.ActivityWalletAssetsDetailBinding
import app.core.AddToPlanetDialog
import app.core.AssetsAdapter
import app.core.BaseActivity
import app.core.WalletItem
import app.core.observeResult
import app.core.showGenericError
import app.core.showTextDialog
import com.algorand.algosdk.crypto.Address
import io.taltetia.app.ui.home.wallets.WalletViewModel
import io.taltetia.framework.api.request.AlgorandAccount

class WalletAssetsDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityWalletAssetsDetailBinding
    /**
     * Comes from the "key_wallet" extra and is passed to the view model as-is, even when null.
     */
    private var walletId: String? = null
    /**
     * Set only by a successful account load; until then the menu action and asset updates do
     * nothing.
     */
    private var selectedAccount: WalletItem? = null

    private val viewModel by viewModels<WalletViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWalletAssetsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init actionBar
        setSupportActionBar(binding.toolbar)
        // The non-null assertion holds because setSupportActionBar has just installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        intent.extras?.run {
            walletId = getString("key_wallet")
        }

        // The progress bar follows only the account load, not the later detail load.
        viewModel.getWalletAccount().observeResult(
            lifecycleOwner = this,
            onSuccess = {
                selectedAccount = it
                viewModel.loadWalletDetails()
            },
            onError = {
                showGenericError()
            },
            onLoading = { loading ->
                binding.assetDetailContent.progressBar.visibility =
                    if (loading) View.VISIBLE else View.GONE
            }
        )

        viewModel.getWalletDetails().observeResult(
            lifecycleOwner = this,
            onSuccess = { assetList ->
                selectedAccount?.let { updateAssets(it, assetList) }
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(io.taltetia.app.R.menu.menu_wallet_assets_detail, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            io.taltetia.app.R.id.action_open_account_menu -> {
                selectedAccount?.account?.let { showAccountDetailDialog(it) }
                true
            }

            else -> {
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the screen reloads the account and, through its
        // success callback, the details.
        viewModel.loadWalletAccount(walletId)
    }

    private fun updateAssets(
        account: WalletItem,
        assetList: List<Any>
    ) {
        binding.accountName.text = account.account.name

        // A new adapter is built on each update; its click callback receives a WalletItem, which
        // goes straight to the confirm dialog.
        val adapter = AssetsAdapter(assetList) { assets ->
            showAddToPlanetDialog(assets)
        }

        binding.assetDetailContent.recyclerView.adapter = adapter
    }

    // region ------------------------------ AddToPlanetDialog

    private fun showAddToPlanetDialog(account: WalletItem) {
        val dialog = AddToPlanetDialog()
        dialog.setListener(
            object : AddToPlanetDialog.Listener {
                override fun onConfirm() {
                    // The dialog itself is passed along so that both outcomes of the confirm step
                    // can dismiss it.
                    confirmAddToPlanetDialog(account, dialog)
                }
            }
        )
        dialog.show(
            supportFragmentManager,
            "addToPlanetToWalletDialog"
        )
    }

    private fun confirmAddToPlanetDialog(
        account: WalletItem,
        dialog: AddToPlanetDialog
    ) {
        val address = account.account.address

        // Get Wallet Balance
        var balance = 0L
        // Any exception, including one from building the Address, is printed and leaves balance at
        // 0, so the user sees the insufficient-funds dialog.
        try {
            balance = viewModel.findAccount(Address(address))?.amount ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only exactly zero blocks the action: with balance 0 the error shows and initAssets is
        // never called, while any positive amount continues.
        if (balance == 0L) {
            showTextDialog(
                message = getString(io.taltetia.app.R.string.insufficient_funds),
                tag = "ErrorDialog"
            )
            dialog.dismiss()
            return
        }

        // The same fixed asset id is used for every account.
        val assetId = 27165954L

        viewModel.initAssets(address = address, assetId = assetId)
        dialog.dismiss()
    }

    // endregion

    private fun showAccountDetailDialog(wallet: AlgorandAccount) {
        // hasWallet is read once, when the dialog is built.
        val dialog = AccountDetailDialog(wallet, viewModel.hasWallet())
        dialog.setListener(
            object : AccountDetailDialog.Listener {
                override fun onRemove() {
                    viewModel.removeAccount(wallet)

                    // The screen closes right after removal is requested, without waiting for any
                    // result.
                    finish()
                }
            }
        )
        dialog.show(
            supportFragmentManager,
            "accountDetailDialog"
        )
    }
}
