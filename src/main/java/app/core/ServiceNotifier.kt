package app.core

import android.content.Context

/**
 * The Context is passed on every call rather than held by the notifier.
 */
interface ServiceNotifier {
    fun notifyStarted(context: Context, serviceName: String)
    fun notifyStopped(context: Context, serviceName: String)
}

typealias WifiNavigator = ServiceNotifier
