/*
 * Defines a suspending image fetch, plus a factory that may return null instead of a fetcher.
 */
package app.core

import coil.ImageLoader
import coil.fetch.FetchResult
import coil.request.Options

interface ImageFetcher {
    suspend fun fetch(): FetchResult?

    interface Factory<T : Any> {
        fun create(data: T, options: Options, imageLoader: ImageLoader): ImageFetcher?
    }

}
