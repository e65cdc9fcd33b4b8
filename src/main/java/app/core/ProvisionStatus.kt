package app.core

/**
 * Why a sensor could not join the Wi-Fi network it was given.
 */
enum class ProvisionStatus {
    AUTH_FAILED,
    NETWORK_NOT_FOUND,
    DEVICE_DISCONNECTED,
    UNKNOWN
}
