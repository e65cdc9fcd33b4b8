package app.core

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the HTTP clients and the Retrofit APIs. The authenticated client carries the bearer
 * token (EncryptedAuthInterceptor) and renews it on a 401 (RefreshTokenInterceptor); AuthApi uses
 * the plain client, so a token refresh never passes through the refresh interceptor again. As a
 * NetworkComponent it starts the client OkHttpClientProvider builds, from a cache, a logger and
 * timeouts.
 */
class NetworkModule(private val config: ConfigModule = ConfigModule()) : NetworkComponent {

    private fun builder() = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)

    override fun clientBuilder(cacheStore: CacheStore, httpLogger: HttpLogger, timeoutConfig: TimeoutConfig): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .cache(cacheStore.cache)
            .addInterceptor(httpLogger)
            .connectTimeout(timeoutConfig.connectSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutConfig.readSeconds, TimeUnit.SECONDS)

    fun provideEncryptedAuthInterceptor(preferences: AccountPreferences) = EncryptedAuthInterceptor(preferences)

    internal fun provideRefreshTokenInterceptor(preferences: AccountPreferences, authApi: AuthApi) =
        RefreshTokenInterceptor(preferences, authApi)

    internal fun provideAuthOkHttpClient(auth: EncryptedAuthInterceptor, refresh: RefreshTokenInterceptor): OkHttpClient =
        builder().addInterceptor(auth).addInterceptor(refresh).build()

    fun providePlainOkHttpClient(): OkHttpClient = builder().build()

    /** The client for a sensor's own HTTP API, which answers at once or not at all. */
    fun provideTerabeeOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build()

    /** The client that probes the addresses of a Wi-Fi network for a sensor. */
    fun provideWifiOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder().connectTimeout(2, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build()

    private fun retrofit(url: String, client: OkHttpClient) = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()

    internal fun provideRemoteApi(client: OkHttpClient): RemoteApi = retrofit(config.apiUrl(), client).create(RemoteApi::class.java)

    internal fun provideAuthApi(client: OkHttpClient): AuthApi = retrofit(config.apiUrl(), client).create(AuthApi::class.java)

    fun provideTerabeeApi(client: OkHttpClient): TerabeeApi = Retrofit.Builder()
        .baseUrl(config.sensorApiUrl())
        .client(client)
        .addConverterFactory(gb2.f())
        .build()
        .create(TerabeeApi::class.java)
}

object EncryptedAuthInterceptorFactory {
    @JvmStatic
    fun provide(module: NetworkModule, preferences: EncryptedPreferences) = module.provideEncryptedAuthInterceptor(preferences)
}

internal object RefreshTokenInterceptorFactory {
    @JvmStatic
    fun provide(module: NetworkModule, preferences: EncryptedPreferences, authApi: AuthApi) =
        module.provideRefreshTokenInterceptor(preferences, authApi)
}

internal object AuthOkHttpClientFactory {
    @JvmStatic
    fun provide(module: NetworkModule, auth: EncryptedAuthInterceptor, refresh: RefreshTokenInterceptor) =
        module.provideAuthOkHttpClient(auth, refresh)
}

object PlainOkHttpClientFactory {
    @JvmStatic
    fun provide(module: NetworkModule) = module.providePlainOkHttpClient()
}

object TerabeeOkHttpClientFactory {
    @JvmStatic
    fun provide(module: NetworkModule) = module.provideTerabeeOkHttpClient()
}

object WifiOkHttpClientFactory {
    @JvmStatic
    fun provide(module: NetworkModule) = module.provideWifiOkHttpClient()
}

internal object RemoteApiFactory {
    @JvmStatic
    fun provide(module: NetworkModule, client: OkHttpClient) = module.provideRemoteApi(client)
}

internal object AuthApiFactory {
    @JvmStatic
    fun provide(module: NetworkModule, client: OkHttpClient) = module.provideAuthApi(client)
}

object TerabeeApiFactory {
    @JvmStatic
    fun provide(module: NetworkModule, client: OkHttpClient) = module.provideTerabeeApi(client)
}
