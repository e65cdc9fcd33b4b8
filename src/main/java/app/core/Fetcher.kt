/*
 * Declares a single-method fetcher interface whose companion holds a shared empty fetcher.
 */
package app.core

fun interface Fetcher<T : Any> {

    fun fetch(request: TypeSubstitution2): T

    companion object {
        val EMPTY_FETCHER: Fetcher<*> = EmptyFetcher(FetcherDefaults.empty())
    }
}
