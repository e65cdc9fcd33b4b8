/*
 * Gson-mapped version information made of the minimum and current version strings, a ctaUrl and a
 * platform string, all required.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class VersionResponse(
    @SerializedName("minVersion") val minVersion: String,
    @SerializedName("currentVersion") val currentVersion: String,
    @SerializedName("ctaUrl") val ctaUrl: String,
    @SerializedName("platform") val platform: String,
)
