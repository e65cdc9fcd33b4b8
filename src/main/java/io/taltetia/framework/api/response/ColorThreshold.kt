/*
 * Gson-mapped color step; the JSON key minValue is read into the property value.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class ColorThreshold(
    @SerializedName("minValue")
    val value: Int,
    @SerializedName("opacity")
    val opacity: Double,
    @SerializedName("color")
    val color: String
)
