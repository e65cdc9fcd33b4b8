package app.core

/**
 * The part of the app a crash report comes from.
 */
enum class LoggerContext { DEFAULT }

/**
 * Non-fatal reports of one context: the messages logged since the last report go out with the next
 * recorded exception, to the app's log.
 */
class CrashReporter internal constructor(private val context: LoggerContext) {

    private val breadcrumbs = ArrayDeque<String>()

    @Synchronized
    fun log(message: String?) {
        breadcrumbs.addLast(message.orEmpty())
        if (breadcrumbs.size > MAX_BREADCRUMBS) breadcrumbs.removeFirst()
    }

    @Synchronized
    fun recordException(throwable: Throwable) {
        AppLogger.tag(context.name).error(breadcrumbs.joinToString("\n"), throwable)
        breadcrumbs.clear()
    }

    private companion object {
        const val MAX_BREADCRUMBS = 64
    }
}

private val reporters = HashMap<LoggerContext, CrashReporter>()

fun getCrashlytics(context: LoggerContext): CrashReporter =
    synchronized(reporters) { reporters.getOrPut(context) { CrashReporter(context) } }
