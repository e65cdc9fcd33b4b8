package app.core

/**
 * Posted on EventBus when the BLE link to a sensor changes: 1 connected, 2 connection failed,
 * 3 disconnected (as [ConnectionStateConverter] reads them).
 */
class ProvisionEvent(val status: Int)
