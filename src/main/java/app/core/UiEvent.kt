/*
 * Closed set of stateless UI events: loading, empty and idle.
 */
package app.core

sealed class UiEvent {
    object Loading : UiEvent()
    object Empty : UiEvent()
    object Idle : UiEvent()
}
