package app.core

/**
 * Open so subclasses can override it; it defaults to null when no entity is given. The rows of the
 * licence detail list (SensorLicenseItem, ExtensionItem, FooterItem) are all its kinds.
 */
sealed class SensorEntityHolder(
    open val sensorEntity: SensorEntity? = null
)
