/*
 * Contract for recording name lookups with file, position and scope. DisabledLookupTracker ignores
 * every call and reports that positions are not required.
 */
package app.core

interface LookupTracker {
    fun track(
        filePath: String,
        position: Position,
        scopeFqName: String,
        scopeKind: EntityKind,
        name: String,
    )

    fun requiresPosition(): Boolean

    object DisabledLookupTracker : LookupTracker {
        override fun track(filePath: String, position: Position, scopeFqName: String, scopeKind: EntityKind, name: String) = Unit
        override fun requiresPosition(): Boolean = false
    }
}
