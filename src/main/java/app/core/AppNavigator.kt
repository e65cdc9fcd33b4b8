package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.taltetia.framework.api.request.AlgorandAccount

/**
 * The app's navigator: the graph hands it out as each navigator interface that the screens
 * inject (NavigationModule). Screens are named by class name, each with the extras it reads.
 */
class AppNavigator :
    LoginNavigator,
    HomeNavigator,
    SensorNavigator,
    SensorDetailNavigator,
    WalletNavigator,
    ProfileNavigator,
    ReportNavigator,
    ServiceNotifier,
    Navigator {

    private fun intent(context: Context, screen: String) = Intent().setClassName(context, screen)

    private fun open(context: Context, screen: String, extras: Intent.() -> Unit = {}) {
        context.startActivity(intent(context, screen).apply(extras))
    }

    override fun navigateToLogin(from: Context, activityFinish: Boolean) {
        open(from, LOGIN)
        if (activityFinish) (from as? Activity)?.finish()
    }

    override fun navigate(context: Context, activityFinish: Boolean) = navigateToLogin(context, activityFinish)

    override fun openLogin(context: Context) = open(context, LOGIN)

    override fun disableLogin(fragment: Fragment) = open(fragment.requireContext(), LOGIN)

    override fun login(context: Context, email: String, password: String) = openVerify(context, email, password)

    override fun proceedWithCredentials(context: Context, email: String, password: String) =
        openVerify(context, email, password)

    /** The email check, which logs in with the address and password once it is verified. */
    private fun openVerify(context: Context, email: String, password: String) = open(context, VERIFY) {
        putExtra("MAIL_EXTRA", email)
        putExtra("PASSWORD_EXTRA", password)
    }

    override fun openSignUp(context: Context) = open(context, SIGN_UP)

    override fun openForgotPassword(context: Context) = open(context, FORGOT_PASSWORD)

    override fun openCheckMail(context: Context, email: String) = open(context, RESET_PASSWORD) {
        putExtra("EXTRA_EMAIL_PARAM", email)
    }

    /** Home replaces every screen before it, so Back does not return to login or the splash. */
    override fun navigateHome(context: Context) = open(context, HOME) {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    override fun navigate(context: Context) = navigateHome(context)

    override fun openHome(context: Context) = navigateHome(context)

    override fun openAddSensor(context: Context) = open(context, ADD_SENSOR)

    override fun open(context: Context, sensorInfo: Parcelable) = open(context, ADD_SENSOR) {
        putExtra("sensorInfo", sensorInfo)
    }

    override fun openLicenseExtension(context: Context, sensorId: String, sensorName: String, licenseType: Int) =
        open(context, LICENSE_EXTENSION) {
            putExtra("sensorId", sensorId)
            putExtra("sensorName", sensorName)
            putExtra("licenseType", licenseType)
        }

    override fun openAddWallet(context: Context) = open(context, WALLET_CREATION)

    override fun openOrders(context: Context) = open(context, ORDERS)

    override fun openReport(context: Context, type: Int, year: Int?, isLicenses: Boolean) =
        open(context, LICENSES_DETAIL) {
            putExtra("type", type)
            year?.let { putExtra("years", it) }
            putExtra("isLicenses", isLicenses)
        }

    override fun openLicenses(context: Context) = open(context, LICENSES)

    /** The Wi-Fi setup of a Turtle sensor (over BLE). */
    override fun openTurtleWifiSetup(context: Context, sensorId: String) = open(context, TURTLE_WIFI) {
        putExtra("sensor_id", sensorId)
    }

    /** The Wi-Fi setup of a Terabee sensor (over its hotspot). */
    override fun openTerabeeWifiSetup(context: Context, sensorId: String) = open(context, TERABEE_WIFI) {
        putExtra("sensor_id", sensorId)
    }

    override fun openProfile(context: Context) = Navigator.NavigatorDefaults.openProfile(this, context)

    override fun openReferral(context: Context) = Navigator.NavigatorDefaults.openReferral(this, context)

    override fun openPrivacy(context: Context, link: String) = Navigator.NavigatorDefaults.openPrivacy(this, context, link)

    override fun openTerms(context: Context, link: String) = Navigator.NavigatorDefaults.openTerms(this, context, link)

    override fun openSupport(context: Context) = Navigator.NavigatorDefaults.openSupport(this, context)

    /** The system settings page of this app, where its permissions are granted. */
    override fun openSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)),
        )
    }

    /** The app's settings screen: version, links and toggles. */
    override fun openAbout(context: Context) = open(context, SETTINGS)

    override fun openAccount(context: Context) = open(context, ACCOUNT)

    /** The system Bluetooth settings, where a connected sensor is disconnected; then [onResult]. */
    override fun openBluetoothSettings(fragment: Fragment, onResult: () -> Unit) {
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            private var left = false

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> left = true
                    Lifecycle.Event.ON_RESUME -> if (left) {
                        source.lifecycle.removeObserver(this)
                        onResult()
                    }
                    Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                    else -> Unit
                }
            }
        })
        fragment.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }

    /**
     * On log out, asks whether to remove the wallet account [selected] from this device; on
     * confirm it is handed to [onPicked]. A required choice has no cancel.
     */
    override fun confirmRemoveAccount(
        host: FragmentActivity,
        selected: AlgorandAccount,
        isRequired: Boolean,
        onPicked: (AlgorandAccount) -> Unit,
    ) {
        val dialog = ConfirmDialog(host.getString(io.taltetia.app.R.string.remove_account_confirm), isRequired)
        dialog.setListener(object : ConfirmDialog.Listener {
            override fun onConfirmed() {
                onPicked(selected)
                dialog.dismiss()
            }

            override fun onCancelled() = Unit
        })
        dialog.show(host.supportFragmentManager, "RemoveAccountDialog")
    }

    private companion object {
        const val SETTINGS = "io.taltetia.common.ui.settings.SettingsActivity"
        const val ACCOUNT = "io.taltetia.login.ui.account.AccountActivity"
        const val LOGIN = "io.taltetia.login.ui.login.LoginActivity"
        const val VERIFY = "io.taltetia.login.ui.verify_email.VerifyActivity"
        const val SIGN_UP = "io.taltetia.login.ui.signup.SignUpActivity"
        const val FORGOT_PASSWORD = "io.taltetia.login.ui.forgot_password.ForgotPasswordActivity"
        const val RESET_PASSWORD = "io.taltetia.login.ui.reset_password.ResetPasswordActivity"
        const val HOME = "io.taltetia.app.ui.home.HomeActivity"
        const val ADD_SENSOR = "io.taltetia.addsensor.ui.AddSensorActivity"
        const val LICENSE_EXTENSION = "io.taltetia.app.ui.sensorDetails.licenseExtension.LicenseExtensionActivity"
        const val WALLET_CREATION = "io.taltetia.wallet.ui.walletCreation.WalletCreationActivity"
        const val ORDERS = "io.taltetia.app.ui.orders.OrdersActivity"
        const val LICENSES = "io.taltetia.app.ui.licensesAndExtensions.LicensesAndExtensionsActivity"
        const val LICENSES_DETAIL =
            "io.taltetia.app.ui.licensesAndExtensions.licensesAndExtensionsDetail.LicensesAndExtensionsDetailActivity"
        const val TURTLE_WIFI = "io.taltetia.app.ui.turtleWifiSetup.SensorWifiSetupActivity"
        const val TERABEE_WIFI = "io.taltetia.app.ui.terabeeWifiSetup.TerabeeWifiSetupActivity"
    }
}
