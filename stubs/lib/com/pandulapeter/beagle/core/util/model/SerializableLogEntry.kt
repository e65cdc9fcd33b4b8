// Stand-in for the debug-menu library's log record (com.pandulapeter.beagle, not served): one
// message logged to the debug menu, with the label its log lists filter on, under the names
// app.core's LogManager calls (getId, b: the label, e: the time).
package com.pandulapeter.beagle.core.util.model

class SerializableLogEntry(
    private val id: String,
    val message: String,
    val label: String?,
    val timestamp: Long,
) {
    fun getId() = id

    fun b() = label

    fun e() = timestamp
}
