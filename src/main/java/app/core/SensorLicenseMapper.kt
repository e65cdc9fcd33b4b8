package app.core

import io.taltetia.app.R

/** The rows of the sensor detail screen: the sensor's id, licence expiry, wallet and last update. */
object SensorLicenseMapper {

    fun toItems(sensor: SensorEntity): List<SensorItem> = listOfNotNull(
        SensorItem(R.string.sensor_value_id, sensor.sensorId, R.drawable.icon_sensor_value),
        sensor.details.licenseExpiration?.let { SensorItem(R.string.sensor_value_license_expiry, it, R.drawable.icon_license) },
        sensor.details.algorandAccount?.let { SensorItem(R.string.sensor_value_wallet, it, R.drawable.icon_sensor_value) },
        sensor.details.setupDate?.let { SensorItem(R.string.sensor_value_setup, it, R.drawable.icon_sensor_value) },
    )
}
