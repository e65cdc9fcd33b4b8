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

/** What changing a sensor's wallet ended with; the change-wallet screen names the three options. */
enum class WalletChangeResult {
    Failed, NotEligible, Success;

    companion object {
        val FirstOption = Failed
        val SecondOption = NotEligible
        val ThirdOption = Success
    }
}

typealias Option = WalletChangeResult

/** Whether the user has any wallet to give a sensor without one. */
enum class FixWalletResult { HasWallet, NoWallet }

/** A sensor of the user with its licences; the sensor is null when the user has no such sensor. */
data class SensorState(
    val sensorEntity: SensorEntity?,
    val licenses: List<LicenseInfo>,
    val licenseItems: List<LicenseItem>,
)
