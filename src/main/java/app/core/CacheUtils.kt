package app.core

import java.util.concurrent.TimeUnit

object CacheUtils {
    /** Whether more than the given minutes have passed since the timestamp (ms). */
    fun isExpired(timestamp: Long, minutes: Long): Boolean =
        System.currentTimeMillis() - timestamp > TimeUnit.MINUTES.toMillis(minutes)
}
