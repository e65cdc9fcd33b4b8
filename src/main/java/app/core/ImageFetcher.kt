package app.core

interface ImageFetcher {
    /**
     * The result may be null, so callers must handle a missing fetch result.
     */
    suspend fun fetch(): FetchResult?

    interface Factory<T : Any> {
        fun create(data: T, options: Options, imageLoader: ImageLoader): ImageFetcher?
    }

}
