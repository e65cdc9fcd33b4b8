package app.core

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.keystore.AndroidKeyStoreStandIn

/**
 * The user repository over the stand-in backend, as the dependency graph builds it, for the tests
 * of the screens' view models. [stop] ends the server.
 */
class StandInBackend {
    val server = BackendServer()
    val app: Application = ApplicationProvider.getApplicationContext()

    init {
        AndroidKeyStoreStandIn.install()
    }

    val session: SessionDataSource
    val remote: RemoteDataSource
    val users: UserRepositoryImpl
    val preferences = AccountPreferences(app)

    /** The wallet accounts on the device; nothing here reaches the Algorand node. */
    val wallet: WalletRepositoryImpl by kotlin.lazy {
        val node = AlgorandDataSourceImpl(
            preferences, AccountMapper(AlgorandAddressMapper(), AssetHoldingConverter()), AssetMapper(AssetParamsMapper()),
            OkHttpClient(), "localhost", 0, 0L,
        )
        WalletRepositoryImpl(session, node, remote)
    }

    init {
        server.start()
        System.setProperty("app.backend.url", server.url)
        session = SessionDataSource(preferences, app.getSharedPreferences("prefs_token", Context.MODE_PRIVATE))
        val network = NetworkModule(ConfigModule())
        val authApi = network.provideAuthApi(network.providePlainOkHttpClient())
        val client = network.provideAuthOkHttpClient(
            network.provideEncryptedAuthInterceptor(preferences),
            network.provideRefreshTokenInterceptor(preferences, authApi),
        )
        val locationMapper = UserSensorDataLocationMapper()
        remote = RemoteDataSourceImpl(
            SensorToActivateMapper(), LicenseInfoMapper(), LicenseTotalCountMapper(), SensorMapper(), AddSensorLocationMapper(),
            SensorByLocationMapper(), ActivateLicenseResponseConverter(), LoginResponseMapper(), VoteMapper(), CollectibleMapper(),
            ConfigurationMapper(ColorResponseMapper(), TroubleshootingMapper()), WearableDataRequestConverter(),
            GeoHashMapper(GeoHashSensorsMapper(), GeoHashValuesMapper()), ErrorResponseMapper(),
            UserSensorsDataMapper(locationMapper, GeoHashValuesMapper()), ClusterDataMapper(locationMapper), GenerateNftMapper(),
            LicensesAndExtensionsMapper(LicensesExtensionsMapper()), KycSessionMapper(), OrderMapper(BillingAddressMapper(), ProductMapper()),
            network.provideRemoteApi(client), authApi, session, Gson(),
        )
        users = UserRepositoryImpl(remote, session, RemoteTokenRepoImpl(), ProfileDataSourceImpl())
    }

    fun stop() {
        server.stop()
        System.clearProperty("app.backend.url")
    }
}

/** Runs the main looper until the request behind this state has ended; its result, or its error thrown. */
fun <T> ResultState<T>.await(): T {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (progress.value == false) {
            error.value?.let { throw it }
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        Thread.sleep(10)
    }
    throw AssertionError("the request did not end")
}
