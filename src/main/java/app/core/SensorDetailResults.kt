package app.core

/** What a wallet and NFT fix of the sensor detail screen ended with. */
sealed class PlanetStatus {
    object Done : PlanetStatus()
    object Failed : PlanetStatus()
    /** The wallet's licences do not cover the assets still to set up. */
    object NotEligible : PlanetStatus()
    /** The sensor's wallet [address] is not on this device. */
    data class Missing(val address: String) : PlanetStatus()
}

/** What changing a sensor's wallet ended with. */
enum class WalletChangeResult { Failed, NotEligible, Success }

/** Whether the user has any wallet to give a sensor without one. */
enum class FixWalletResult { HasWallet, NoWallet }

/**
 * A sensor of the user with what needs fixing and the rows to show; the sensor is null when the
 * user has no such sensor.
 */
data class SensorState(
    val sensor: SensorEntity?,
    val troubleshooting: List<SensorStatus>,
    val values: List<SensorItem>,
)
