// Stand-in for the debug-menu library's lifecycle log list module (com.pandulapeter.beagle, not
// served): the debug menu lists the recorded activity and fragment lifecycle events under it.
package com.pandulapeter.beagle.modules

import app.core.DebugModule

class LifecycleLogListModule(
    val title: CharSequence = "Lifecycle logs",
    val maxItemCount: Int = 20,
    /** The events listed; null lists all. */
    val eventTypes: List<EventType>? = null,
) : DebugModule<LifecycleLogListModule> {

    override val id = "lifecycleLogList"

    enum class EventType { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }
}
