package app.core

import android.util.Log

/**
 * The app's log: each message goes to every planted [LogTree] (PwApplication plants one).
 * [tag] (or [withTag]) gives a logger whose messages carry that tag.
 */
object AppLogger : TaggedLogger(null) {

    private val trees = mutableListOf<LogTree>()

    val logger: AppLogger
        get() = this

    fun plant(tree: LogTree) {
        synchronized(trees) { trees += tree }
    }

    internal fun write(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        val planted = synchronized(trees) { trees.toList() }
        planted.forEach { it.log(priority, tag, message, throwable) }
    }
}

/** A logger whose messages carry [tag]; AppLogger itself carries none. */
open class TaggedLogger internal constructor(private val tag: String?) {

    fun tag(tag: String): TaggedLogger = TaggedLogger(tag)

    fun withTag(tag: String): TaggedLogger = tag(tag)

    fun d(message: String) = debug(message)

    fun debug(message: String) = AppLogger.write(Log.DEBUG, tag, message, null)

    fun info(message: String?) = AppLogger.write(Log.INFO, tag, message.toString(), null)

    fun warn(message: String) = AppLogger.write(Log.WARN, tag, message, null)

    fun error(message: String, throwable: Throwable? = null) = AppLogger.write(Log.ERROR, tag, message, throwable)

    fun error(throwable: Throwable) = AppLogger.write(Log.ERROR, tag, throwable.message ?: throwable.toString(), throwable)

    /** A user's or the app's action. */
    fun action(message: String) = AppLogger.write(Log.INFO, tag, message, null)

    /** An event within the screen last logged. */
    fun event(message: String) = AppLogger.write(Log.INFO, tag, message, null)

    /** Logs [message] and returns this logger, for a following [event]. */
    fun log(message: String): TaggedLogger {
        AppLogger.write(Log.INFO, tag, message, null)
        return this
    }

    fun log(tag: String, message: String): TaggedLogger = tag(tag).log(message)
}

/** The name AddSensorLocationFragment uses for [AppLogger]. */
typealias AppLog = AppLogger
