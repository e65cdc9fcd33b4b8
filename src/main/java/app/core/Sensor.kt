package app.core

/**
 * Equality covers only these four fields; state from AbstractBase is not compared.
 */
data class Sensor(
    val sensor: SensorEntity,
    val showDetail: Boolean,
    val sensorStatus: SensorStatus,
    val sensorDetailValues: List<SensorDetailValue>,
) : AbstractBase()

/** The sensors list and its view model call a sensor row by this name. */
typealias SensorStatusItem = Sensor
