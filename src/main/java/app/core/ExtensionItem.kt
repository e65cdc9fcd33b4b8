package app.core

/** A licence detail row still available (not in use on a licensed sensor). */
class ExtensionItem(override val sensorEntity: SensorEntity) : SensorEntityHolder(sensorEntity)
