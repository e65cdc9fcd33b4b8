package app.core

/** How long an HTTP client waits to connect and to read, in seconds. */
data class TimeoutConfig(val connectSeconds: Long = 30, val readSeconds: Long = 30)
