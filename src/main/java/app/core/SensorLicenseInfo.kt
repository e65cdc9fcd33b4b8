package app.core

import java.time.Instant

/**
 * A sensor's licence as the licence detail rows show it: issued when the sensor was set up, in
 * force until it expires. [type] is "L" for a sensor that holds a licence; [statusCode] is "L"
 * while that licence is in force.
 */
class SensorLicenseInfo(sensor: SensorEntity) {
    val issuedAt: String? = sensor.details.setupDate
    val expiresAt: String? = sensor.details.licenseExpiration
    val type: String? = if (expiresAt != null) LICENSED else null
    val statusCode: String? = if (expiresAt != null && Instant.parse(expiresAt).isAfter(Instant.now())) LICENSED else null
    val iconKey: String = sensor.details.deviceCode

    private companion object {
        const val LICENSED = "L"
    }
}
