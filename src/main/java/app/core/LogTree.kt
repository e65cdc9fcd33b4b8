package app.core

import android.util.Log

/**
 * Writes the app's log messages to Android's log and to the debug menu's logs (by tag).
 */
open class LogTree {

    open fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
        Log.println(priority, tag ?: "App", text)
        DebugMenu.log(message, tag)
    }
}
