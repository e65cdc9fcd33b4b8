package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * Versions stay raw strings; comparing minVersion with currentVersion requires parsing them
 * elsewhere.
 */
data class VersionResponse(
    @rm5("minVersion") val minVersion: String,
    @rm5("currentVersion") val currentVersion: String,
    @rm5("ctaUrl") val ctaUrl: String,
    @rm5("platform") val platform: String,
)
