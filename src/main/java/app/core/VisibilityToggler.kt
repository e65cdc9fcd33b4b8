/*
 * Tracks an expanded flag and notifies listeners only when it actually changes. collapse calls
 * onCollapse only while expanded, and expand calls onExpand only while collapsed.
 */
package app.core

class VisibilityToggler : ObservableBase<VisibilityListener>() {
    @JvmField
    var expanded = false

    fun collapse() {
        if (expanded) {
            // Listeners run before the flag is updated, so during the callback expanded still
            // holds the old value.
            notifyListeners(HideAction)
            expanded = false
        }
    }

    fun expand() {
        if (!expanded) {
            notifyListeners(ShowAction)
            expanded = true
        }
    }

    private object HideAction : Function1<VisibilityListener, Unit> {
        override fun invoke(it: VisibilityListener) {
            it.onCollapse()
        }
    }

    private object ShowAction : Function1<VisibilityListener, Unit> {
        override fun invoke(it: VisibilityListener) {
            it.onExpand()
        }
    }
}
