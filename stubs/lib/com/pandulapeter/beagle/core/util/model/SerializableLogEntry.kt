// Stand-in for the debug-menu library's log record (com.pandulapeter.beagle, not served): one
// message logged to the debug menu, with the label its log lists filter on.
package com.pandulapeter.beagle.core.util.model

data class SerializableLogEntry(
    val id: String,
    val message: String,
    val label: String?,
    val timestamp: Long,
)
