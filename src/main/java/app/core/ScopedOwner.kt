package app.core

internal interface ScopedOwner : CoroutineScope {

    /**
     * Separate from CoroutineScope's coroutineContext; implementers must supply both.
     */
    val scope: Configurable
}
