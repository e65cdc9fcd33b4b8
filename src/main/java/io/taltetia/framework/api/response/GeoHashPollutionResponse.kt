/*
 * Pairs a geohash with its sensor summary and its measured pollution values.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as JsonField

data class GeoHashPollutionResponse(
    @JsonField("geohash") val geohash:String,
    @JsonField("sensors") val sensors: GeohashSensors,
    @JsonField("values")  val values: GeoHashValues
)
