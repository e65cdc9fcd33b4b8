package app.core

import io.taltetia.app.R

/** The values a sensor row of the home list shows under the sensor: its score, qualifying days and rewards. */
object SensorDetailMapper {

    fun detailValues(sensor: SensorEntity): List<SensorDetailValue> = listOf(
        SensorItem(R.string.sensor_value_score, sensor.details.score?.toString() ?: "-", R.drawable.icon_sensor_value),
        SensorItem(R.string.sensor_value_qualifying_days, sensor.details.qualifyingDays.toString(), R.drawable.icon_sensor_value),
        SensorItem(R.string.sensor_value_rewards, sensor.details.totalRewards.toString(), R.drawable.icon_sensor_value),
    )
}
