// Stand-in for the debug-menu library's lifecycle log record (com.pandulapeter.beagle, not served),
// with the members app.core's LifecycleLogStore calls (a: the event, f: the time, newest first).
package com.pandulapeter.beagle.core.util.model

import com.pandulapeter.beagle.modules.LifecycleLogListModule

class SerializableLifecycleLogEntry(
    val classType: Class<*>,
    val eventType: LifecycleLogListModule.EventType,
    val hasSavedInstanceState: Boolean?,
    val timestamp: Long = System.currentTimeMillis(),
) {
    fun a() = eventType

    fun f() = timestamp
}
