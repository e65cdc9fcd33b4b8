/*
 * Wraps a single ViewState in an immutable holder.
 */
package app.core

class StateHolder(
    val state: ViewState
)
