package app.core

import io.taltetia.app.R

/** View ids that screens look up in their own layouts. */
object ViewIds {
    val toolbar = R.id.toolbar
    val settings_container = R.id.settings_container
}
