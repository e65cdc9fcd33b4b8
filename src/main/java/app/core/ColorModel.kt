package app.core

/**
 * One colour of a scale (map tiers or clusters): its id, the colour and its opacity.
 */
data class ColorModel(val id: String, val color: String, val opacity: Double)

typealias ColorItem = ColorModel
