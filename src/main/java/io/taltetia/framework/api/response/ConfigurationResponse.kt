/*
 * Holds the configuration payload read by Gson; versions and sensors are declared non-null, while
 * tiers, clusters, troubleshooting, web and service may be absent and arrive as null.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as JsonField

data class ConfigurationResponse(
    @JsonField("versions") val versions:List<VersionResponse>,
    @JsonField("sensors") val sensors: SensorsTypeResponse,
    @JsonField("tiers") val tiers:List<ColorResponse>?,
    @JsonField("clusters") val clusters:List<ColorResponse>?,
    @JsonField("troubleshooting") val troubleshooting:TroubleshootingResponse?,
    @JsonField("web") val web:WebResponse?,
    @JsonField("service") val service: ServiceResponse?
)
