package app.core

/**
 * A sensor of the user that waits for a licence: its id and name, its type, and the account and
 * licence code it was bought with.
 */
data class SensorLicenseType(
    val sensorId: String,
    val sensorName: String?,
    val sensorType: LicenseType,
    val licenseAccount: String?,
    val licenseCode: String,
)
