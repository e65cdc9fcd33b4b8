/*
 * Gson maps the available licences, the active list and an optional sensors list that may be null.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class LicenseResponse(
    @SerializedName("available") val available: AvailableLicenses,
    @SerializedName("active") val active: List<ActivatedLicenseResponse>,
    @SerializedName("sensors") val sensorsResponse: List<SensorToActivateResponse>?,
)
