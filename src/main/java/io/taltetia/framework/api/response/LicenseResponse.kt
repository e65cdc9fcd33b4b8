package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * Only the sensors list is nullable; available and active are required.
 */
data class LicenseResponse(
    @rm5("available") val available: AvailableLicenses,
    @rm5("active") val active: List<ActivatedLicenseResponse>,
    @rm5("sensors") val sensorsResponse: List<SensorToActivateResponse>?,
)
