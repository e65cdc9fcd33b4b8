package app.model

/**
 * One step of a pollutant's colour scale: from which value on, which colour and opacity.
 */
data class SensorColor(val minValue: Int, val opacity: Double, val color: String)
