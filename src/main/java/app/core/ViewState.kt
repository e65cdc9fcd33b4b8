package app.core

/** What a screen shows at one time; a screen's StateHolder keeps one. */
interface ViewState
