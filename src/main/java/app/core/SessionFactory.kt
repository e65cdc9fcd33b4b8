package app.core

interface SessionFactory {
    /**
     * Implementers decide how a Session is built from the given tag.
     */
    fun createSession(tag: Tag): Session
}
