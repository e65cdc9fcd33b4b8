package app.core

/**
 * A Wi-Fi network's security (TYPE_OPEN, or TYPE_WEP for any secured one), and SECURITY_1, the
 * security of a provisioning session.
 */
enum class SecurityType {
    TYPE_OPEN,
    TYPE_WEP,
    SECURITY_1
}
