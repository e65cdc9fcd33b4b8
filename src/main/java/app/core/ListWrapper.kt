/*
 * Wraps a list as never deferred; toString shows its description only when debug flags are on.
 */
package app.core

class ListWrapper(override val list: ItemList) : Listable {
    override val isDeferred: Boolean
        get() {
            return false
        }

    override fun toString(): String {
        if(!DebugFlags.isEnabled()) return super.toString()
        return list.describe("New")
    }
}
