/*
 * Hosts the wallet creation steps as fragments under a custom toolbar. onCreate reads the intent
 * extras and, on first creation only, shows ExistingWalletFragment when a walletAddress was passed
 * or AccountDetailFragment otherwise, each receiving the isFromAddSensorFlow flag. Later steps
 * swap fragments through replaceFragment or setTitleAndReplace, each adding a back-stack entry.
 * The toolbar back icon, the system back action and the home arrow all go through
 * handleBackNavigation, which lets BackHandler fragments pop the stack or else closes the
 * activity. When the view model reports no wallets, a dialog also offers to turn on biometric
 * login.
 */
package io.taltetia.wallet.ui.walletCreation

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.BackHandler
import app.core.BaseToolbarActivity
import app.core.AccountDetailFragment
import app.core.BiometricUtils
import app.core.EnableBiometricDialog
import app.core.ExistingWalletFragment
import app.core.showResDialogWithCallback
import io.taltetia.wallet.R
import io.taltetia.wallet.databinding.ActivityWalletCreationBinding

class WalletCreationActivity : BaseToolbarActivity() {
    private val viewModel: WalletCreationViewModel by viewModels<WalletCreationViewModel>()
    private lateinit var binding: ActivityWalletCreationBinding
    /**
     * Set only from the intent in onCreate and readable from outside, such as by hosted fragments.
     */
    var walletAddress: String? = null
        private set

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletCreationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Bundle.getBoolean yields false when the key is missing, so the flag stays false unless
        // the caller set it.
        var isFromAddSensorFlow = false
        intent.extras?.let {
            walletAddress = it.getString("walletAddress")
            isFromAddSensorFlow = it.getBoolean("isFromAddSensorFlow")

        }
        binding.customToolbar.imageViewBack.setOnClickListener { onBackPressed() }
        // After a recreation the fragment manager restores the current fragment, so adding one
        // here again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = if (walletAddress != null) {
                ExistingWalletFragment()
            } else {
                AccountDetailFragment()
            }
            fragment.arguments = Bundle().apply {
                putBoolean("isFromAddSensorFlow", isFromAddSensorFlow)
            }
            replaceFragment(fragment)
        }
        // Runs on every onCreate, including after a rotation, which is why showBiometricPrompt
        // first removes an earlier dialog.
        showBiometricPrompt()
    }

    /**
     * Dismisses any dialog already registered under the "EnableBiometric" tag before deciding to
     * show a new one, so at most one copy stays on screen.
     */
    fun showBiometricPrompt() {
        (supportFragmentManager.findFragmentByTag("EnableBiometric") as? EnableBiometricDialog)?.dismiss()
        // Offered only while no wallet exists yet, and only when BiometricUtils.ensureAvailable returns
        // true. The lambda given to it shows a dialog for the message it reports.
        val hasAnyWallet =
            viewModel.hasWallets()
        if (hasAnyWallet)
            return
        if (!BiometricUtils.ensureAvailable(this) { messageRes ->
                showResDialogWithCallback(messageRes, "BiometricNotEnabledDialog")
            }) return
        val biometricPromptDialog = EnableBiometricDialog(getString(R.string.enable_biometric_popup_text_login))

        // Not cancelable, so it closes only through cancel() or the first showAuthPrompt
        // callback.
        biometricPromptDialog.isCancelable = false

        biometricPromptDialog.setListener(object : EnableBiometricDialog.Listener {
            override fun onConfirmed() {
                BiometricUtils.showAuthPrompt(
                    this@WalletCreationActivity,
                    getString(R.string.biometric_prompt_title),
                    null,
                    {

                        // The flag is stored only after a successful authentication; the dialog
                        // stays open on the other callback.
                        viewModel.setWalletFlag(true)
                        biometricPromptDialog.dismiss()
                    },
                    {
                    }
                )
            }

            override fun cancel() {
                biometricPromptDialog.dismiss()
            }
        })
        // The tag must match the lookup at the top of this method for the duplicate check to find
        // it.
        biometricPromptDialog.show(supportFragmentManager.beginTransaction(), "EnableBiometric")
    }

    /**
     * A null back-stack name is used, so each popBackStackImmediate undoes exactly the last
     * replace and restores the previous fragment with its animation.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
            .addToBackStack(null)
            .replace(R.id.container, fragment)
            .commit()
    }

    override fun setToolbarTitle(title: String) {
        binding.customToolbar.tvTitle.setText(title)
    }

    /**
     * super is not called, so the system back action never pops the stack on its own;
     * handleBackNavigation decides.
     */
    override fun onBackPressed() {
        handleBackNavigation()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home arrow behaves like back; any other menu item returns false to leave
            // it to other handlers.
            android.R.id.home -> {
                handleBackNavigation()
                return true
            }
        }
        return false
    }

    /**
     * Fragments that are not BackHandler are skipped. With fragments [A answering true, B
     * answering false], A triggers one pop, B then resets the flag to false, and the activity
     * finishes. With no BackHandler fragments, it finishes right away.
     */
    fun handleBackNavigation() {
        val fragmentManager: FragmentManager = supportFragmentManager

        // The last BackHandler fragment's answer decides whether the activity is closed
        var shouldHandleBack = false
        fragmentManager.fragments
            .forEach { fragment ->
                if (fragment is BackHandler) {
                    shouldHandleBack = fragment.onBackPressed()
                    if (shouldHandleBack) {
                        fragmentManager.popBackStackImmediate()
                    }
                }
            }
        if (!shouldHandleBack) {
            finish()
        }
    }

    fun setTitleAndReplace(title: String?, fragment: Fragment) {
        // A null title leaves the toolbar title empty.
        binding.customToolbar.tvTitle.text = title
        replaceFragment(fragment)
    }

    /**
     * Exposes the toolbar's icon button so callers can set its image, visibility and click action.
     */
    fun getIconButton(): ImageView {
        return binding.customToolbar.iconBtn
    }
}
