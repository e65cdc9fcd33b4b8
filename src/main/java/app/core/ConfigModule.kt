package app.core

/**
 * The addresses and versions the app is built with. The addresses are settings (system
 * properties), so each run points the app at its own servers; there is no built-in address.
 *
 * - `app.backend.url`: the backend (RemoteApi and AuthApi); the store and explorer pages hang off it.
 * - `app.sensor.url`: a sensor's own HTTP API (TerabeeApi).
 * - `app.wallet.url`: the Algorand node.
 * - `app.planet.asset`: the planet token's asset id on that node.
 * - `app.turtle.prefix`, `app.turtle.pin`: the name prefix the Wi-Fi setup scans Bluetooth for, and
 *   the pin it sends to the sensor it connects to (both empty when not set).
 * - `app.developer`: `true` for a developer build, which shows the settings' debug menu.
 */
class ConfigModule {

    private fun setting(name: String): String {
        val value = System.getProperty(name)
        check(!value.isNullOrBlank()) { "The setting $name is not set" }
        return if (value.endsWith("/")) value else "$value/"
    }

    fun apiUrl(): String = setting("app.backend.url")

    fun sensorApiUrl(): String = setting("app.sensor.url")

    fun walletApiUrl(): String = setting("app.wallet.url")

    /** The Algorand node's scheme and host, and its port, from `app.wallet.url`. */
    fun walletHost(): String = java.net.URI(walletApiUrl()).let { "${it.scheme}://${it.host}" }

    fun walletPort(): Int = java.net.URI(walletApiUrl()).port

    /** The asset id of the planet token (`app.planet.asset`), which the wallets hold apart. */
    fun planetAssetId(): Long = setting("app.planet.asset").trimEnd('/').toLong()

    fun explorerUrl(): String = apiUrl() + "pages/explorer/"

    fun storeUrl(): String = apiUrl() + "pages/store"

    /** This build's version code, which the backend's version fields are compared with. */
    fun appVersion(): Int = 1

    /** This build's version name, shown with the version code. */
    fun appVersionName(): String = "1.0"

    /** The lowest version code the backend still serves. */
    fun minSupportedVersion(): Int = 1

    /** How long the map's values are kept before they are asked for again. */
    fun mapCacheInMinutes(): Long = 10

    /** Whether a sensor's status also checks its NFT and planet asset (the troubleshooting steps). */
    fun troubleshootingNftPlanetEnabled(): Boolean = true

    /** How often a screen that comes back asks for a newer version. */
    fun updateCheckIntervalMinutes(): Long = 30

    /** How long the app may be away before it asks for the biometric check again. */
    fun biometricCheckIntervalSeconds(): Long = 60
}

/** Whether this build is the wearable app; this one is the phone app. */
object EnvironmentFactory {
    @JvmStatic
    fun provide(module: ConfigModule) = BooleanWrapper(false)
}

/** The name prefix of the sensors that the Wi-Fi setup scans Bluetooth for (`app.turtle.prefix`). */
object EspConfigFactory {
    @JvmStatic
    fun provide(module: ConfigModule): String = System.getProperty("app.turtle.prefix").orEmpty()
}

/** The pin sent to the sensor that the Wi-Fi setup connects to (`app.turtle.pin`). */
object EspSettingsFactory {
    @JvmStatic
    fun provide(module: ConfigModule): String = System.getProperty("app.turtle.pin").orEmpty()
}

/** Whether this is a developer build (`app.developer`), which shows the debug menu. */
object BuildVariantFactory {
    @JvmStatic
    fun provide(module: ConfigModule) = BooleanWrapper(System.getProperty("app.developer").toBoolean())
}

/** This build's version name. */
object SessionConfigFactory {
    @JvmStatic
    fun provide(module: ConfigModule): String = module.appVersionName()
}
