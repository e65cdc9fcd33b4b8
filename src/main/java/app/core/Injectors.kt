package app.core

import io.taltetia.app.ui.splash.SplashScrActivity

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
