package app.core

/**
 * A screen (fragment) that its host activity asks first when the user goes back.
 */
interface BackHandler {

    /** True when the fragment handled back; the host then pops it, else it closes. */
    fun onBackPressed(): Boolean

    /** Shows that the session ended (observeResult calls it for an AuthException). */
    fun showAuthError()
}
