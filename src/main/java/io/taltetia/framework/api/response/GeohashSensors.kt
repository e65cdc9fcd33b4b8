/*
 * Summarizes a geohash's sensors; count alone lacks a default, so a missing count deserializes as
 * 0.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as JsonField

data class GeohashSensors(
    @JsonField("category") val category:String?=null,
    @JsonField("measuresCount") val measuresCount:Int?=null,
    @JsonField("count") val count:Int,
    @JsonField("types") val types:List<GeohashSensorsType>?=null,
)
