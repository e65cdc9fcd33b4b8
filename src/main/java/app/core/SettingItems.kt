package app.core

import io.taltetia.app.R

/** A settings row with a switch; [isChecked] is the stored value that the switch shows. */
abstract class BaseToggleItem(text: Int, icon: Int, enabled: Boolean, open val isChecked: Boolean) :
    LabeledIconItem(text, icon, enabled)

/** Whether the wallets ask for a biometric check. */
data class WalletBiometricItem(override val isChecked: Boolean) :
    BaseToggleItem(R.string.setting_wallet_biometric, R.drawable.ic_setting_biometric, true, isChecked)

/** The sign-in row: it opens the profile of a signed-in user ([connected]), else sign-in. */
data class LoginSwitchItem(val connected: Boolean) :
    LabeledIconItem(if (connected) R.string.profile else R.string.login_action, R.drawable.ic_setting_login)

/** The terms page at [url]. */
data class OpenUrlItem(val url: String) : LabeledIconItem(R.string.terms_and_conditions, R.drawable.ic_setting_link)

/** The privacy page at [url]. */
data class SupportLinkItem(val url: String) : LabeledIconItem(R.string.privacy_title, R.drawable.ic_setting_link)

/** The support page. */
class LicensesItem private constructor() : LabeledIconItem(R.string.support, R.drawable.ic_setting_link) {
    companion object {
        val item = LicensesItem()
    }
}

/** Log out (and the question whether to remove the wallet account from this device). */
class LogoutItem private constructor() : LabeledIconItem(R.string.log_out, R.drawable.ic_setting_account) {
    companion object {
        val item = LogoutItem()
    }
}

/** The profile's rows, each named after the screen it opens. */
object AppSettingItem : LabeledIconItem(R.string.referral_code_title, R.drawable.ic_setting_account)

object AccountSettingItem : LabeledIconItem(R.string.account_title, R.drawable.ic_setting_account)

object SupportSettingItem : LabeledIconItem(R.string.setting_licenses, R.drawable.ic_setting_link)

object LicensesSettingItem : LabeledIconItem(R.string.orders, R.drawable.ic_setting_link)

object PrivacySettingItem : LabeledIconItem(R.string.settings_title, R.drawable.ic_setting_link)

/** The names the settings view model gives the rows of the lists above. */
typealias ProfileDetailsItem = AppSettingItem
typealias AccountSecurityItem = AccountSettingItem
typealias VerificationItem = LicensesSettingItem
typealias PreferencesItem = PrivacySettingItem
typealias SupportItem = SupportSettingItem
typealias SignOutItem = DefaultSettingItem
typealias BluetoothDeviceConnected = DisconnectSensor
