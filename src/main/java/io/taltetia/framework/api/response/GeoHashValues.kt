/*
 * Models one reading per measure as a nullable Double keyed by its JSON name; because every
 * parameter has a default, Kotlin adds a no-argument constructor, so Gson leaves any absent key
 * null.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as JsonField

data class GeoHashValues(
    @JsonField("aqi") val aqi:Double?=null,
    @JsonField("aqs") val aqs:Double?=null,
    @JsonField("temp") val temp:Double?=null,
    @JsonField("o3") val o3:Double?=null,
    @JsonField("co2") val co2:Double?=null,
    @JsonField("pm10") val pm10:Double?=null,
    @JsonField("pm25") val pm25:Double?=null,
    @JsonField("pressure") val pressure:Double?=null,
    @JsonField("voc") val voc:Double?=null,
    @JsonField("co") val co:Double?=null,
    @JsonField("no2") val no2:Double?=null,
    @JsonField("pm1") val pm1:Double?=null,
    @JsonField("humidity") val humidity:Double?=null,
)
