/*
 * Supplies an OkHttpClient: the network component makes a builder from cache, logger and timeouts,
 * and ClientBuilders.build finishes it.
 */
package app.core;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements ProviderFactory {
    public static OkHttpClient provideOkHttpClient(NetworkComponent networkComponent, CacheStore cacheStore, HttpLogger httpLogger, TimeoutConfig timeoutConfig) {
        return ClientBuilders.build(networkComponent.clientBuilder(cacheStore, httpLogger, timeoutConfig));
    }
}
