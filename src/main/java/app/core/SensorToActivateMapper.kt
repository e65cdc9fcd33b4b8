/*
 * Converts a sensor activation response into a sensor license type, or gives null when the license
 * type is not recognized.
 */
package app.core

import io.taltetia.framework.api.response.SensorToActivateResponse

class SensorToActivateMapper : Mapper<SensorToActivateResponse, SensorLicenseType?>() {
    override fun map(remote: SensorToActivateResponse): SensorLicenseType? {
        // An unrecognized type ends the mapping with null instead of an error.
        val type: LicenseType = LicenseType.fromType(remote.type) ?: return null
        return SensorLicenseType(
            sensorId = remote.sensorId,
            sensorName = remote.sensorName,
            sensorType = type,
            licenseAccount = remote.account,
            licenseCode = remote.code
        )
    }

}
