package app.core

import io.taltetia.app.ui.home.learn.LearnFragment
import io.taltetia.app.ui.home.maps.MapsFragment
import io.taltetia.app.ui.home.sensors.SensorFragment
import io.taltetia.app.ui.home.wallets.WalletFragment
import io.taltetia.app.ui.sensorDetails.SensorDetailActivity
import io.taltetia.app.ui.splash.SplashScrActivity
import io.taltetia.login.ui.login.LoginActivity
import io.taltetia.login.ui.signup.SignUpActivity
import io.taltetia.login.ui.verify_email.VerifyActivity

/*
 * The injectors of the graph (AppComponent): each sets the injected members of one class.
 */

object BaseActivityInjector {
    @JvmStatic
    fun injectEnvironment(activity: BaseUpdateActivity, environment: BooleanWrapper) {
        activity.isWearable = environment
    }

    @JvmStatic
    fun injectLoginNavigator(activity: BaseUpdateActivity, navigator: LoginNavigator) {
        activity.loginNavigator = navigator
    }
}

object SplashScrActivityInjector {
    @JvmStatic
    fun injectHomeNavigator(activity: SplashScrActivity, navigator: HomeNavigator) {
        activity.homeNavigator = navigator
    }
}

object LoginActivityInjector {
    @JvmStatic
    fun injectHomeNavigator(activity: LoginActivity, navigator: HomeNavigator) {
        activity.homeNavigator = navigator
    }
}

object VerifyActivityInjector {
    @JvmStatic
    fun injectHomeNavigator(activity: VerifyActivity, navigator: HomeNavigator) {
        activity.homeNavigator = navigator
    }
}

object DeleteAccountFragmentInjector {
    @JvmStatic
    fun injectLoginNavigator(fragment: DeleteAccountFragment, navigator: LoginNavigator) {
        fragment.loginNavigator = navigator
    }
}

object LogoutFragmentInjector {
    @JvmStatic
    fun injectLoginNavigator(fragment: LogoutDialogFragment, navigator: LoginNavigator) {
        fragment.loginNavigator = navigator
    }
}

object SensorDetailActivityInjector {
    @JvmStatic
    fun injectSensorDetailNavigator(activity: SensorDetailActivity, navigator: SensorDetailNavigator) {
        activity.sensorDetailNavigator = navigator
    }

    @JvmStatic
    fun injectSensorNavigator(activity: SensorDetailActivity, navigator: SensorNavigator) {
        activity.addSensorNavigator = navigator
    }

    @JvmStatic
    fun injectServiceNotifier(activity: SensorDetailActivity, notifier: ServiceNotifier) {
        activity.sensorSetupWifiNavigator = notifier
    }
}

object SignUpActivityInjector {
    @JvmStatic
    fun injectHomeNavigator(activity: SignUpActivity, navigator: HomeNavigator) {
        activity.homeNavigator = navigator
    }

    @JvmStatic
    fun injectNavigator(activity: SignUpActivity, navigator: Navigator) {
        activity.settingsNavigator = navigator
    }
}

object WalletFragmentInjector {
    @JvmStatic
    fun injectLoginNavigator(fragment: WalletFragment, navigator: LoginNavigator) {
        fragment.loginNavigator = navigator
    }

    @JvmStatic
    fun injectWalletNavigator(fragment: WalletFragment, navigator: WalletNavigator) {
        fragment.walletNavigator = navigator
    }
}

object SensorFragmentInjector {
    @JvmStatic
    fun injectLoginNavigator(fragment: SensorFragment, navigator: LoginNavigator) {
        fragment.loginNavigator = navigator
    }

    @JvmStatic
    fun injectSensorNavigator(fragment: SensorFragment, navigator: SensorNavigator) {
        fragment.addSensorNavigator = navigator
    }
}

object LearnFragmentInjector {
    @JvmStatic
    fun injectLoginNavigator(fragment: LearnFragment, navigator: LoginNavigator) {
        fragment.loginNavigator = navigator
    }
}

object MapsFragmentInjector {
    @JvmStatic
    fun injectLoginNavigator(fragment: MapsFragment, navigator: LoginNavigator) {
        fragment.loginNavigator = navigator
    }
}

object SensorWifiSetupFragmentInjector {
    @JvmStatic
    fun injectNavigator(fragment: SensorWifiSetupFragment, navigator: Navigator) {
        fragment.pwNavigator = navigator
    }
}

object AddSensorFragmentInjector {
    @JvmStatic
    fun injectServiceNotifier(fragment: AddSensorFragment, notifier: ServiceNotifier) {
        fragment.sensorSetupWifiNavigator = notifier
    }
}
