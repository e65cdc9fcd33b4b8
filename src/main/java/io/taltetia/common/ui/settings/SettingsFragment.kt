/*
 * Hosts the settings list and sends its clicks and switch toggles either to navigation or to
 * view-model updates. The view model supplies the item list, the connection flag and the account
 * state as results observed on the view lifecycle. The connection flag decides where the login
 * item leads, and the account state drives the remove-account confirmation. Each biometric toggle
 * passes an availability check, an optional confirmation dialog and a system prompt before a value
 * is stored. For developers it also fills the debug menu and forwards taps on the version text.
 */
package io.taltetia.common.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.core.BiometricUtils
import app.core.BaseFragment
import app.core.BooleanWrapper
import app.core.ConfirmDialog
import app.core.DebugItem
import app.core.DebugMenu
import app.core.DisconnectSensor
import app.core.EspLogItem
import app.core.FeatureToggleItem
import app.core.LicensesItem
import app.core.LogoutItem
import app.core.LoginNavigator
import app.core.LoginSwitchItem
import app.core.Navigator
import app.core.OpenUrlItem
import app.core.SectionHeaderItem
import app.core.SensorGroup
import app.core.SettingsAdapter
import app.core.SettingsFragmentBinding
import app.core.SupportLinkItem
import app.core.TextRes
import app.core.TitleItem
import app.core.TouchIdAuthItem
import app.core.WalletBiometricItem
import app.core.asTextCursor
import app.core.observeResult
import app.core.showResDialog
import com.pandulapeter.beagle.modules.LifecycleLogListModule
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : BaseFragment() {
    companion object

    private val logTag = "SettingsFragment"

    private lateinit var binding: SettingsFragmentBinding
    @Inject
    lateinit var settingsNavigator: Navigator
    @Inject
    lateinit var loginNavigator: LoginNavigator
    /**
     * Gates the debug menu items and the tap handler on the version text.
     */
    @Inject
    lateinit var isDeveloper: BooleanWrapper
    @Inject
    lateinit var versionName: String
    @Inject
    lateinit var versionCode: Integer

    /**
     * Scoped to this fragment, so it survives view recreation and configuration changes.
     */
    private val viewModel: SettingsViewModel by viewModels()

    /**
     * Created once per fragment instance and attached again to each new list view in
     * onViewCreated.
     */
    private val settingsAdapter: SettingsAdapter = SettingsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this the fragment would receive no options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is not attached to the container here because the fragment manager attaches it.
        binding = SettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.settingsList.adapter = settingsAdapter
        // Each successful result replaces the whole list; onResume triggers a fresh load.
        viewModel.getItems().observeResult(viewLifecycleOwner, onSuccess = { settingsAdapter.setItems(it) })
        // The listeners are installed again on every connection result, so handleLoginSetting
        // always gets the latest value; until the first result arrives, taps and toggles do
        // nothing.
        viewModel.getConnected().observeResult(viewLifecycleOwner, { connected ->
            settingsAdapter.setOnSettingSelectedListener { selectedItem ->
                when {
                    // Single-instance items are matched by equality and the others by type; an
                    // item matching no branch is ignored.
                    selectedItem == LogoutItem.item ->
                        logout()
                    selectedItem is LoginSwitchItem ->
                        handleLoginSetting(connected)
                    selectedItem is OpenUrlItem ->
                        openUrl(
                            selectedItem.url
                        )
                    selectedItem == LicensesItem.item ->
                        openLicenses()
                    selectedItem is SupportLinkItem ->
                        openSupportLink(selectedItem.url)
                    selectedItem is DisconnectSensor -> {
                        requestAppLock()
                    }
                    selectedItem == DebugItem.item ->
                        DebugMenu.show()
                }
            }
            // Only the wallet and touch ID switches are handled; other toggles are ignored.
            settingsAdapter.setOnSettingToggledListener { item, isChecked ->
                when {
                    item is WalletBiometricItem ->
                        updateBiometricSetting(isChecked)
                    item is TouchIdAuthItem ->
                        updateLoginBiometricSetting(isChecked)
                }
            }
        })
        // On error the settings screen is opened. On success the account and its dialog flag go to
        // the remove-account confirmation, whose callback removes the account.
        viewModel.getAccountState().observeResult(
            viewLifecycleOwner, onError = { settingsNavigator.openSettings(requireContext()) },
            onSuccess = { (account, showDialog) ->
                settingsNavigator.confirmRemoveAccount(requireActivity(), account, showDialog) {
                    // The account handed back by the navigator's callback is the one removed.
                    viewModel.removeAccount(it)
                }
            })

        // Runs after the list is set up, on every view creation.
        bindSettingsItems()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater, showLogin: Boolean) {
        // The "add" item appears only when showLogin is false; tapping it opens login through
        // onSettingsMenuClicked.
        if (!showLogin) {
            val loginItem = menu.add("add")
            loginItem.setIcon(SensorGroup.settingsIcon)
            loginItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            loginItem.setOnMenuItemClickListener(this::onSettingsMenuClicked)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume brings back changes made in screens opened from here, such as
        // profile, login or the disconnect flow.
        viewModel.loadItems()
    }

    private fun openUrl(url: String) {
        settingsNavigator.openTerms(requireContext(), url)
    }

    private fun logout() {
        // Only loadWallet is called here; any further effect on this screen comes through the
        // observers set up in onViewCreated.
        viewModel.loadWallet()
    }

    private fun handleLoginSetting(connected: Boolean) {
        // When connected the item opens the profile; otherwise the login navigator disables login,
        // with this fragment passed in.
        if (connected) {
            settingsNavigator.openProfile(requireContext())
        } else {
            loginNavigator.disableLogin(this)
        }
    }

    private fun openSupportLink(url: String) {
        settingsNavigator.openPrivacy(requireContext(), url)
    }

    private fun openLicenses() {
        settingsNavigator.openSupport(requireContext())
    }

    /**
     * Checks that biometrics are available, asks for confirmation when [enabled]
     * is false and then applies the change.
     *
     * @param enabled The toggled value of the setting.
     */
    private fun updateBiometricSetting(enabled: Boolean) {
        // If ensureAvailable reports biometrics as unavailable, it passes a value to the lambda,
        // which is shown as a dialog, and the wallet setting is stored as false whatever the
        // switch says.
        if (!BiometricUtils.ensureAvailable(requireActivity()) {
                requireActivity().showResDialog(
                    it,
                    "BiometricNotEnabledDialog"
                )
            }) {
            viewModel.setWalletSetting(false)
        } else if (!enabled) {
            val confirmMessage = getString(TextRes.enable_biometric_popup_text_wallet);
            ConfirmDialog(confirmMessage).apply {
                isCancelable = false
                setListener(object : ConfirmDialog.Listener {
                    override fun onConfirmed() {
                        applyLoginChange(enabled)
                    }

                    override fun onCancelled() {
                        dismiss()
                    }
                })
                show(this@SettingsFragment.childFragmentManager, "EnableBiometric")
            }
        } else {
            // For example, switching on with biometrics available goes straight to
            // applyLoginChange(true): success stores true and cancelling stores false.
            applyLoginChange(enabled)
        }
    }

    /**
     * Checks that biometrics are available, asks for confirmation when [enabled]
     * is false and then applies the change.
     *
     * @param enabled The toggled value of the setting.
     */
    private fun updateLoginBiometricSetting(enabled: Boolean) {
        // Same flow as the wallet switch, but it writes the user setting through setUserSetting
        // and applyBiometricChange.
        if (!BiometricUtils.ensureAvailable(requireActivity()) {
                requireActivity().showResDialog(it, "BiometricNotEnabledDialog")
            }) {
            viewModel.setUserSetting(false)
        } else if (!enabled) {
            val confirmMessage = getString(TextRes.enable_biometric_popup_text_login);
            ConfirmDialog(confirmMessage).apply {
                isCancelable = false
                setListener(object : ConfirmDialog.Listener {
                    override fun onConfirmed() {
                        applyBiometricChange(enabled)
                    }

                    override fun onCancelled() {
                        dismiss()
                    }
                })
                show(this@SettingsFragment.childFragmentManager, "EnableBiometric")
            }
        } else {
            applyBiometricChange(enabled)
        }
    }

    /**
     * Shows the version info and, for developers, sets up the debug menu.
     */
    private fun bindSettingsItems() {
        // The version code is formatted as text, so a code of 42 is shown as "42" next to the
        // version name.
        val versionText = resources.getString(TextRes.version_info, versionName, versionCode.toString())
        binding.versionText.text = versionText
        if (isDeveloper.isTrue) {
            buildDeveloperSettings()
            // Only developers get the version text tap, which goes to the view model.
            binding.versionText.setOnClickListener { viewModel.onBuildNumberTapped() }
        }
    }

    private fun buildDeveloperSettings() {
        // The toggle starts unchecked, and every change is forwarded to the view model under the
        // same key it is registered with.
        val settingsDebugItems = arrayOf(
            TitleItem(getString(TextRes.developer_mode)),
            SectionHeaderItem("Logs", SectionHeaderItem.Type.SECTION_HEADER),
            EspLogItem("EspManager Logs".asTextCursor(), 20, tag = "EspManager"),
            LifecycleLogListModule(),
            SectionHeaderItem("Feature flags", SectionHeaderItem.Type.SECTION_HEADER),
            FeatureToggleItem(
                "Licenses/Extensions Detail",
                false,
                showAsMultilineItem = true,
                key = "LicensesAndExtensionsDetail",
                onValueChanged = { viewModel.setDeveloperFeature("LicensesAndExtensionsDetail", it) }
            ),
        )
        // These are the items DebugMenu shows when the debug item in the list is selected.
        DebugMenu.setItems(*settingsDebugItems)
    }

    /**
     * Asks for biometric confirmation and stores either [enabled] or its
     * opposite depending on the outcome.
     *
     * @param enabled The toggled value of the setting.
     */
    private fun applyBiometricChange(enabled: Boolean) {
        // Authenticating stores enabled and cancelling stores its opposite; for example, turning
        // the switch off and then cancelling the prompt stores true.
        BiometricUtils.showAuthPrompt(
            requireActivity(),
            getString(TextRes.biometric_confirm_title),
            null,
            onCanceled = {
                viewModel.setUserSetting(!enabled)
            },
            onAuthenticated = {
                viewModel.setUserSetting(enabled)
            })
    }

    /**
     * Asks for biometric confirmation and stores either [enabled] or its
     * opposite depending on the outcome.
     *
     * @param enabled The toggled value of the setting.
     */
    private fun applyLoginChange(enabled: Boolean) {
        // Writes the wallet setting in the same way: authenticated gives enabled, cancelled gives
        // its opposite.
        BiometricUtils.showAuthPrompt(
            requireActivity(),
            getString(TextRes.biometric_confirm_title),
            null,
            onCanceled = {
                viewModel.setWalletSetting(!enabled)
            },
            onAuthenticated = { viewModel.setWalletSetting(enabled) })
    }

    private fun onSettingsMenuClicked(item: MenuItem): Boolean {
        loginNavigator.openLogin(requireContext())
        // Returning true marks the click as handled.
        return true
    }

    /**
     * Opens the disconnect flow and reloads the settings items when it reports back.
     */
    private fun requestAppLock() {
        // This fragment is passed to the navigator, and its callback reloads the items so the list
        // shows the state after disconnecting.
        settingsNavigator.openBluetoothSettings(this) { viewModel.loadItems() }
    }
}
