/*
 * Holds one optional geohash string, which stays null when the field is missing.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as JsonField

data class GeoHashResponse(
    @JsonField("geohash") val geohash:String?=null
)
