package app.core

/**
 * Wraps the text unchanged; every access creates a new TextValue.Text.
 */
val CharSequence.asTextCursor: TextValue.Text
    get() = TextValue.Text(this)
