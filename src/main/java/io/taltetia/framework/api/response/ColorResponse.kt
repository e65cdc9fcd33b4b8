/*
 * Gson-mapped color entry with an id, an opacity and a color string.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class ColorResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("opacity")
    val opacity: Double,
    @SerializedName("color")
    val color: String
)
