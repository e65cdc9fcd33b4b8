package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * opacity and color are taken as given, with no range or format check here.
 */
data class ColorResponse(
    @rm5("id")
    val id: String,
    @rm5("opacity")
    val opacity: Double,
    @rm5("color")
    val color: String
)
