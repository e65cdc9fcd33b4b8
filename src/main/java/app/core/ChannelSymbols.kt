/*
 * Defines two marker symbols and a millisecond-to-nanosecond conversion that clamps rather than
 * overflowing.
 */
package app.core

// Long.MAX_VALUE / NANOS_IN_MILLIS
private const val MAX_MILLIS = 9223372036854L
private const val NANOS_IN_MILLIS = 1_000_000L

internal val REMOVED_TASK = Symbol("REMOVED_TASK")
internal val CLOSED_EMPTY = Symbol("CLOSED_EMPTY")

/**
 * Zero or negative input gives 0. For example, 5 gives 5_000_000, and anything at or above
 * MAX_MILLIS gives Long.MAX_VALUE.
 */
internal fun millisToNanos(timeMillis: Long): Long {
    if (timeMillis <= 0L) return 0L
    if (timeMillis >= MAX_MILLIS) return Long.MAX_VALUE
    return timeMillis * NANOS_IN_MILLIS
}
