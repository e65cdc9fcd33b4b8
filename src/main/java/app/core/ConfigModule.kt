package app.core

/**
 * The addresses and versions the app is built with. The addresses are settings (system
 * properties), so each run points the app at its own servers; there is no built-in address.
 *
 * - `app.backend.url`: the backend (RemoteApi and AuthApi); the store and explorer pages hang off it.
 * - `app.sensor.url`: a sensor's own HTTP API (TerabeeApi).
 * - `app.wallet.url`: the Algorand node.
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

    fun explorerUrl(): String = apiUrl() + "pages/explorer/"

    fun storeUrl(): String = apiUrl() + "pages/store"

    /** This build's version code, which the backend's version fields are compared with. */
    fun appVersion(): Int = 1

    /** The lowest version code the backend still serves. */
    fun minSupportedVersion(): Int = 1
}
