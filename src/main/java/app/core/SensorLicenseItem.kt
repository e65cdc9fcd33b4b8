package app.core

/** A licence detail row of a licensed sensor. */
class SensorLicenseItem(override val sensorEntity: SensorEntity) : SensorEntityHolder(sensorEntity)
