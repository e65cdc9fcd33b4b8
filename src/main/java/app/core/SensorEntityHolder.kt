package app.core

/**
 * Open so subclasses can override it; it defaults to null when no entity is given.
 */
abstract class SensorEntityHolder(
    open val sensorEntity: SensorEntity? = null
)
