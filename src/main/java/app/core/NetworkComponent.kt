package app.core

import okhttp3.OkHttpClient

/** Starts the graph's HTTP clients: a builder with the given cache, logger and timeouts. */
interface NetworkComponent {
    fun clientBuilder(cacheStore: CacheStore, httpLogger: HttpLogger, timeoutConfig: TimeoutConfig): OkHttpClient.Builder
}
