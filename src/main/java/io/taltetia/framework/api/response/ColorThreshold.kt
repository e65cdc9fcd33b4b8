package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * The property is named value but annotated minValue, so renaming one does not rename the other.
 */
data class ColorThreshold(
    @rm5("minValue")
    val value: Int,
    @rm5("opacity")
    val opacity: Double,
    @rm5("color")
    val color: String
)
