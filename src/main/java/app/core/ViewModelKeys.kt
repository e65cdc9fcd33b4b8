package app.core

/*
 * The keys of the view models that the graph builds (AppComponent's view-model map): each is
 * the name of its view model's class.
 */

object AddSensorViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.addsensor.ui.AddSensorViewModel"
}

object AppUpdateViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.common.ui.appUpdate.AppUpdateViewModel"
}

object AuthViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.common.ui.auth.AuthViewModel"
}

object ChangePasswordViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.login.ui.change_password.ChangePasswordViewModel"
}

object DeleteAccountViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.login.ui.delete_account.DeleteAccountViewModel"
}

object ForgotPasswordViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.login.ui.forgot_password.ForgotPasswordViewModel"
}

object GeohashViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.app.ui.geoHashDetail.GeohashViewModel"
}

object GovernanceVoteViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.app.ui.governanceVote.GovernanceVoteViewModel"
}

object LicenseExtensionViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.app.ui.sensorDetails.licenseExtension.LicenseExtensionViewModel"
}

object LicensesExtensionsViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.app.ui.licensesAndExtensions.LicensesExtensionsViewModel"
}

object LoginViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.login.ui.login.LoginViewModel"
}

object LogoutViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.login.ui.logout.LogoutViewModel"
}

object MapsViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.app.ui.home.maps.MapsViewModel"
}

object OrdersViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.app.ui.orders.OrdersViewModel"
}

object ResetPasswordViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.login.ui.reset_password.ResetPasswordViewModel"
}

object SensorDetailViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.app.ui.sensorDetails.SensorDetailViewModel"
}

object SensorViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.app.ui.home.sensors.SensorViewModel"
}

object SensorWifiSetupViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.app.ui.turtleWifiSetup.SensorWifiSetupViewModel"
}

object SettingsViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.common.ui.settings.SettingsViewModel"
}

object SignUpViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.login.ui.signup.SignUpViewModel"
}

object SplashViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.app.ui.splash.SplashViewModel"
}

object TerabeeWifiSetupViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.app.ui.terabeeWifiSetup.TerabeeWifiSetupViewModel"
}

object UserReferralViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.common.ui.myReferral.UserReferralViewModel"
}

object VerifyEmailViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.login.ui.verify_email.VerifyEmailViewModel"
}

object WalletCreationViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.wallet.ui.walletCreation.WalletCreationViewModel"
}

object HomeWalletViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.app.ui.home.wallets.WalletViewModel"
}

object WalletViewModelKey {
    @JvmStatic
    fun provide() = "io.taltetia.wallet.ui.WalletViewModel"
}
