package app.core

import io.taltetia.app.R

/** Shows a sensor's score and rewards under its name (sensor rows and the sensor detail). */
object SensorValueBinder {

    fun bind(sensor: SensorEntity, binding: SensorValuesBinding) {
        val context = binding.root.context
        binding.summary.text = context.getString(
            R.string.sensor_score_rewards,
            sensor.details.score?.toString() ?: "-",
            sensor.details.totalRewards.toString()
        )
    }
}
