package app.core

abstract class Visibility(
) {

    /**
     * Compares the state of this visibility with the state of `visibility`.
     */
    fun compareVisibility(visibility: Visibility): Int? {
        // Delegates to the states and passes a null result through unchanged.
        return state.compare(visibility.state);
    }

    abstract fun opposite(): Visibility;

    abstract val name: String;

    abstract fun accepts(environment: VisibilityEnvironment, scope: VisibilityScope, options: VisibilityOptions): Boolean

    abstract val state: VisibilityState

    /**
     * This tells you if this is visible
     */
    val isVisible: Boolean get() = state.isVisible


    /**
     * Final, so every subclass prints as its state rather than its name.
     */
    final override fun toString(): String {
        return state.toString()
    }

}
