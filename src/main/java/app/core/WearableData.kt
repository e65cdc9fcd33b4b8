package app.core

/**
 * Readings a wearable sensor sends; WearableDataRequestConverter gives none yet.
 */
class WearableData
