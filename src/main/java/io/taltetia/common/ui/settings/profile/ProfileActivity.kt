/*
 * Shows the user's name and verification status from SettingsViewModel, and lists profile setting
 * items whose taps open other screens through the injected navigators. The header is filled once
 * in onCreate, while the list is reloaded on every onResume and drawn when the observed result
 * arrives. Tapping the action link asks the view model for a verification session id, which the
 * observer set up in onCreate hands to KycVerificationLauncher.
 */
package io.taltetia.common.ui.settings.profile

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.viewModels
import app.core.ActivityProfileBinding
import app.core.AppLogger
import app.core.AccountSettingItem
import app.core.AppSettingItem
import app.core.BaseActivity
import app.core.BaseSettingItem
import app.core.DefaultSettingItem
import app.core.KycVerificationLauncher
import app.core.LicensesAndExtensionsNavigator
import app.core.LicensesSettingItem
import app.core.OrdersNavigator
import app.core.PrivacySettingItem
import app.core.ProfileStatus
import app.core.SettingsAdapter
import app.core.SettingsNavigator
import app.core.SupportSettingItem
import app.core.TextRes
import app.core.observeResult
import app.core.showGenericError
import io.taltetia.common.ui.settings.SettingsViewModel
import javax.inject.Inject

class ProfileActivity : BaseActivity() {

    private val tag = ProfileActivity::class.java.simpleName

    private val settingsViewModel: SettingsViewModel by viewModels()
    private val adapter = SettingsAdapter()

    @Inject
    lateinit var settingsNavigator: SettingsNavigator

    @Inject
    lateinit var licensesAndExtensionsNavigator: LicensesAndExtensionsNavigator

    @Inject
    lateinit var ordersNavigator: OrdersNavigator

    lateinit var binding: ActivityProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title.setText(TextRes.profile)
        binding.toolbar.backButton.setOnClickListener(::onBackClicked)
        binding.userName.text = settingsViewModel.userName
        // The verification block is hidden only when the profile reports itself verified; any
        // other status shows it.
        binding.kyc.visibility = if (!settingsViewModel.profile.isVerified()) View.VISIBLE else View.GONE
        // Any status other than these three leaves the status label empty.
        binding.status.text = when(settingsViewModel.profile){
            ProfileStatus.NOT_VERIFIED -> { getString(TextRes.status_not_verified) }
            ProfileStatus.IN_PROGRESS -> { getString(TextRes.status_in_progress) }
            ProfileStatus.VERIFIED -> { getString(TextRes.status_verified) }
            else -> { "" }
        }
        binding.action.setOnClickListener(::onActionClicked)
        // Only unverified and in-progress profiles get a link label; any other status gives empty
        // text, and the span below then covers 0 to 0.
        val text = when(settingsViewModel.profile){
            ProfileStatus.NOT_VERIFIED -> { getString(TextRes.start_verification) }
            ProfileStatus.IN_PROGRESS -> { getString(TextRes.continue_verification) }
            else -> { "" }
        }
        val spanString = SpannableString(text)
        spanString.setSpan(UnderlineSpan(), 0, text.length, 0)
        binding.action.text = spanString

        // Registered here, before any tap, so the session id requested by onActionClicked reaches
        // the launcher; a failure shows the generic error.
        settingsViewModel.getKycSessionIdResult().observeResult(
            this,
            onSuccess = {
                KycVerificationLauncher.launch(this, it)
            },
            onError = { showGenericError() }
        )

        // A successful removal is only logged under this activity's class name; this screen starts
        // no removal itself.
        settingsViewModel.getRemoveAccountResult().observeResult(
            this,
            onSuccess = { AppLogger.tag(tag).log("Account Removed") },
            onError = { showGenericError() }
        )

        // Only success is handled: each delivered list is pushed into the adapter.
        settingsViewModel.getProfileItems().observeResult(
            this,
            onSuccess = { data -> populateAdapter(data) }
        )

        adapter.setOnSettingSelectedListener {
            when (it) {
                // The first two items are matched by equality, the rest by type.
                PrivacySettingItem -> { navigateToAbout() }
                AppSettingItem -> { navigateToSettings() }
                is AccountSettingItem -> { navigateToAccount() }
                is DefaultSettingItem -> { navigateToHome() }
                is SupportSettingItem -> { navigateToLicenses() }
                is LicensesSettingItem -> { navigateToOrders() }

            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list after returning from a screen it opened, and
        // also does the first load.
        settingsViewModel.loadItemsProfile()
    }

    private fun populateAdapter(data: List<BaseSettingItem>) {
        adapter.setItems(data)
        // Items are set before attaching, so the first load shows them; later loads reassign the
        // same adapter.
        binding.settingsList.adapter = adapter
    }

    private fun navigateToLicenses() {
        licensesAndExtensionsNavigator.openLicenses(this)
    }

    private fun navigateToSettings() {
        settingsNavigator.openReferral(this)
    }

    private fun navigateToAbout() {
        settingsNavigator.openAbout(this)
    }

    private fun navigateToHome() {
        settingsNavigator.openHome(this)
    }

    private fun navigateToOrders() {
        ordersNavigator.openOrders(this)
    }

    private fun navigateToAccount() {
        settingsNavigator.openAccount(this)
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onActionClicked(view: View) {
        settingsViewModel.getKycSessionId()
    }

}
