package app.core

/**
 * Immutable log record; label and payload may be null.
 */
data class LogEntry(
    val id: String,
    val label: String?,
    val message: String,
    val payload: String?,
    val isPersisted: Boolean,
    val timestamp: Long
)
