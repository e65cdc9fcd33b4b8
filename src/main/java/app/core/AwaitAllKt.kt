/*
 * Awaits every provider through AwaitAll, returning an empty list straight away when there are
 * none.
 */
package app.core

suspend fun <T> Collection<ValueProvider<T>>.awaitAll(): List<T> =
    when (isEmpty()) {
        true -> emptyList()
        false -> AwaitAll(toTypedArray()).await()
    }
