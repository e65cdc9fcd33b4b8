package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * Both ids are nullable, so callers must handle a response that carries neither.
 */
data class ActivateLicenseResponse(
    @rm5("licenseNft")
    val licenseNft: Long?,
    @rm5("sensorNft")
    val sensorNft: Long?
)
