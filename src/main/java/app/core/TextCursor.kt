package app.core

/**
 * Wraps the text unchanged; every call creates a new TextValue.
 */
fun CharSequence.asTextCursor(): TextValue = SectionTitle.CharSequence(this)
