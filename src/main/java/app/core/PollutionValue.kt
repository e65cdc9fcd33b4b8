package app.core

import app.model.SensorColor

/**
 * The colour scale of one pollutant: its unit and the colour steps.
 */
data class PollutionValue(val unit: String, private val steps: List<SensorColor>) {
    fun a() = steps
}

typealias SensorColorSet = PollutionValue
