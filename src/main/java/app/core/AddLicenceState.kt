package app.core

/**
 * The outcomes of an activation as the summary reads them from the view model's activation
 * events: a confirmed activation, a wallet that can't hold the new assets, and any other end.
 */
object AddLicenceState {
    val Success: UiEvent = UiEvent.Loading
    val InsufficientFunds: UiEvent = UiEvent.Empty
    val Failure: UiEvent = UiEvent.Idle
}
