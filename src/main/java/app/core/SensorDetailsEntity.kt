package app.core

/**
 * What the backend knows of a sensor: its wallet, place and licence expiry, its last update
 * (when it was last set up), and its score and rewards.
 */
data class SensorDetailsEntity(
    val deviceCode: String,
    val algorandAccount: String?,
    val location: GeoLocation?,
    val countryCode: String?,
    val setupDate: String?,
    val licenseExpiration: String?,
    val status: String?,
    val streamCount: Int?,
    val score: Int?,
    val hashgrid: String?,
    val hashgridCount: Int?,
    val qualifyingDays: Int,
    val totalRewards: Double,
    val totalScore: Int,
)
