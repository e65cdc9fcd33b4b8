/*
 * Runs a multi-step add-sensor flow by swapping fragments into one container, with shared state
 * kept in AddSensorViewModel. It opens on AddSensorStartFragment. From there,
 * selectAccountForSensor sends the user to one of four paths: a dialog for a known linked wallet,
 * an import dialog for an unknown linked address, wallet creation through CreateWalletContract, or
 * a list of existing accounts to choose from. A non-null contract result selects the account and
 * opens AddSensorLocationFragment. Back presses go first to fragments implementing BackHandler and
 * then to the view model, and the activity finishes once the loading state reports true.
 */
package io.taltetia.addsensor.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.core.ActivityAddSensorBinding
import app.core.AddSensorLocationFragment
import app.core.AddSensorStartFragment
import app.core.AuthErrorDialog
import app.core.BackHandler
import app.core.BaseActivity
import app.core.ChooseAccountFragment
import app.core.CreateWalletContract
import app.core.CreateWalletContractInput
import app.core.CreateWalletContractResult
import app.core.ImportWalletDialog
import app.core.R
import app.core.observeResult
import io.taltetia.framework.api.request.AlgorandAccount

class AddSensorActivity : BaseActivity() {

    lateinit var binding: ActivityAddSensorBinding

    private val viewModel: AddSensorViewModel by viewModels()

    /**
     * Registered as a field, before the activity starts, as the activity result API requires; a
     * null result leaves the current screen unchanged.
     */
    private val resultLauncher = registerForActivityResult(
        CreateWalletContract()
    ) { result -> onSensorLocationResult(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddSensorBinding.inflate(layoutInflater)

        val view = binding.root
        setContentView(view)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // After recreation the fragment manager restores its own back stack, so adding the start
        // fragment again would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment(AddSensorStartFragment())
        }

        // A finished value of true closes the activity, while loading updates only toggle the
        // loader.
        viewModel.loadingState.observeResult(
            this,
            {isFinished -> if (isFinished) finish() },
            onLoading = { isLoading -> setLoaderVisible(isLoading) }
        )
    }

    private fun onSensorLocationResult(result: CreateWalletContractResult?) {
        if (result != null) {
            // The account and validation flag are stored before the location fragment is shown.
            viewModel.selectAccount(result.account)
            viewModel.setFormValidated(result.formValidated)
            val title: Int = R.string.set_sensor_location
            setTitleAndShowFragment(resources.getString(title), AddSensorLocationFragment())
        }
    }

    /**
     * If filteredSensors is null or holds no matching id, device is null and the flow goes to
     * creation or choice: with no accounts, creation launches with no address; with two accounts,
     * ChooseAccountFragment is shown.
     */
    fun selectAccountForSensor(sensorId: String) {
        val sensorDevices = viewModel.filteredSensors
        val device = sensorDevices?.firstOrNull { d -> d.sensorId == sensorId }

        // A sensor that is already linked to a wallet skips the account choice
        val accounts = viewModel.accounts
        val accountAddress = device?.licenseAccount
        if (accountAddress != null) {
            // The result is null when the linked address is not among the known accounts, which
            // leads to the import dialog.
            val existingAccount = accounts.firstOrNull { a -> a.address == accountAddress }
            onAccountResolved(accountAddress, existingAccount)
            return
        }

        if (accounts.isEmpty()) { resultLauncher.launch(
            CreateWalletContractInput(null, true)
        ) }
        else {
            setTitleAndShowFragment(
                resources.getString(R.string.choose_account),
                ChooseAccountFragment()
            )
        }
    }

    fun onAccountResolved(walletAddress: String, account: AlgorandAccount?) {
        if (account != null) {
            viewModel.selectAccount(account)
            showAlreadyAssociatedDialog(account.address)
        }
        else showImportWalletDialog(walletAddress)
    }

    fun showAlreadyAssociatedDialog(contract: String) {
        // The address is placed in bold on its own paragraph using HTML tags inside the message
        // text.
        val text = getString(R.string.sensor_already_associated) + "<br/><br/>" + "<b>$contract</b>"
        val dialog = AuthErrorDialog(text, R.string.sensor_already_associated_title)
        dialog.setListener(object : AuthErrorDialog.Listener {
            override fun onConfirm() {
                dialog.dismiss()
                setTitleAndShowFragment(resources.getString(R.string.set_sensor_location), AddSensorLocationFragment())
            }
        })
        dialog.show(supportFragmentManager.beginTransaction(), "SensorAlreadyAssociatedDialog")
    }

    fun showImportWalletDialog(walletAddress: String) {
        val dialog = ImportWalletDialog(walletAddress)
        dialog.setListener(object : ImportWalletDialog.Listener {
            override fun onConfirm() {
                dialog.dismiss()
                // The linked address is handed to the contract, and its result returns through
                // onSensorLocationResult just as creation does.
                resultLauncher.launch(
                    CreateWalletContractInput(walletAddress = walletAddress, isFromAddSensorFlow = true)
                )
            }
        })
        dialog.show(supportFragmentManager.beginTransaction(), "importWalletDialog")
    }

    override fun onBackPressed() {
        handleBackNavigation()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            handleBackNavigation()
            return true
        }
        return false
    }

    private fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit)
        // Every screen, the first included, goes on the back stack, so each popBackStack steps
        // back one screen.
        transaction.addToBackStack(null)
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commit()
    }

    fun setTitleText(title: String) {
        binding.tvTitle.text = title
    }

    fun setTitleAndShowFragment(title: String, fragment: Fragment) {
        binding.tvTitle.text = title
        showFragment(fragment)
    }

    /**
     * Every fragment in the manager is asked, and each true pops once, but the last BackHandler
     * alone sets handled: if two handlers return true then false, one screen pops and the view
     * model also runs.
     */
    private fun handleBackNavigation() {
        var handled = false

        val fragments = supportFragmentManager.fragments

        // Fragments get the first chance to consume the back action
        for (fragment in fragments) {
            if (fragment is BackHandler) {
                handled = fragment.onBackPressed()
                if (handled) {
                    supportFragmentManager.popBackStack()
                }
            }
        }

        if (!handled) {
            viewModel.executeBackBehavior()
        }
    }

    companion object
}
