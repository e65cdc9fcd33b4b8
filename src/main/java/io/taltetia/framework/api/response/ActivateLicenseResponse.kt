/*
 * Gson-mapped activation result; both token ids are nullable and may be absent.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class ActivateLicenseResponse(
    @SerializedName("licenseNft")
    val licenseNft: Long?,
    @SerializedName("sensorNft")
    val sensorNft: Long?
)
