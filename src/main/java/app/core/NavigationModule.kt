package app.core

/**
 * Binds the app's navigator (AppNavigator) to each navigator interface that the screens inject.
 */
class NavigationModule

object LoginNavigatorFactory {
    @JvmStatic
    fun provide(module: NavigationModule, navigator: LoginNavigator): LoginNavigator = navigator
}

object HomeNavigatorFactory {
    @JvmStatic
    fun provide(module: NavigationModule, navigator: HomeNavigator): HomeNavigator = navigator
}

object WalletNavigatorFactory {
    @JvmStatic
    fun provide(module: NavigationModule, navigator: WalletNavigator): WalletNavigator = navigator
}

object SensorNavigatorFactory {
    @JvmStatic
    fun provide(module: NavigationModule, navigator: SensorNavigator): SensorNavigator = navigator
}

object SensorDetailNavigatorFactory {
    @JvmStatic
    fun provide(module: NavigationModule, navigator: SensorDetailNavigator): SensorDetailNavigator = navigator
}

object ProfileNavigatorFactory {
    @JvmStatic
    fun provide(module: NavigationModule, navigator: ProfileNavigator): ProfileNavigator = navigator
}

object ReportNavigatorFactory {
    @JvmStatic
    fun provide(module: NavigationModule, navigator: ReportNavigator): ReportNavigator = navigator
}

object ServiceNotifierFactory {
    @JvmStatic
    fun provide(module: NavigationModule, navigator: ServiceNotifier): ServiceNotifier = navigator
}

object NavigatorFactory {
    @JvmStatic
    fun provide(module: NavigationModule, navigator: Navigator): Navigator = navigator
}
