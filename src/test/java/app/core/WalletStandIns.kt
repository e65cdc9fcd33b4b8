package app.core

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.algorand.algosdk.account.Account
import com.google.gson.Gson
import io.taltetia.framework.api.request.AlgorandAccount
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import stubs.algod.AlgorandNode
import stubs.backend.BackendServer
import stubs.keystore.AndroidKeyStoreStandIn

/**
 * The wallet layer as the app joins it (session store, backend data source, AlgorandDataSourceImpl,
 * WalletRepositoryImpl) over the node and backend stand-ins, with a signed-in user.
 */
class WalletStandIns {
    val node = AlgorandNode()
    val backend = BackendServer()
    lateinit var service: WalletService
    lateinit var wallet: WalletRepositoryImpl

    fun start() {
        AndroidKeyStoreStandIn.install()
        node.start()
        node.createAsset(AlgorandNode.PLANET_ASSET_ID, "Reward asset", "RWD", 6, 1_000_000_000_000L)
        backend.start()
        System.setProperty("app.backend.url", backend.url)
        val context = ApplicationProvider.getApplicationContext<Application>()
        val preferences = AccountPreferences(context)
        val session = SessionDataSource(preferences, context.getSharedPreferences("prefs_token", Context.MODE_PRIVATE))
        val network = NetworkModule(ConfigModule())
        val authApi = network.provideAuthApi(network.providePlainOkHttpClient())
        val client = network.provideAuthOkHttpClient(
            network.provideEncryptedAuthInterceptor(preferences),
            network.provideRefreshTokenInterceptor(preferences, authApi),
        )
        val locationMapper = UserSensorDataLocationMapper()
        val remote = RemoteDataSourceImpl(
            SensorToActivateMapper(), LicenseInfoMapper(), LicenseTotalCountMapper(), SensorMapper(), AddSensorLocationMapper(),
            SensorByLocationMapper(), ActivateLicenseResponseConverter(), LoginResponseMapper(), VoteMapper(), CollectibleMapper(),
            ConfigurationMapper(ColorResponseMapper(), TroubleshootingMapper()), WearableDataRequestConverter(),
            GeoHashMapper(GeoHashSensorsMapper(), GeoHashValuesMapper()), ErrorResponseMapper(),
            UserSensorsDataMapper(locationMapper, GeoHashValuesMapper()), ClusterDataMapper(locationMapper), GenerateNftMapper(),
            LicensesAndExtensionsMapper(LicensesExtensionsMapper()), KycSessionMapper(), OrderMapper(BillingAddressMapper(), ProductMapper()),
            network.provideRemoteApi(client), authApi, session, Gson(),
        )
        val users = UserRepositoryImpl(remote, session, RemoteTokenRepoImpl(), ProfileDataSourceImpl())
        service = AlgorandDataSourceImpl(
            preferences, AccountMapper(AlgorandAddressMapper(), AssetHoldingConverter()), AssetMapper(AssetParamsMapper()),
            OkHttpClient(), node.host, node.port, AlgorandNode.PLANET_ASSET_ID,
        )
        wallet = WalletRepositoryImpl(session, service, remote)
        runBlocking {
            users.signUp(USER, "user-password", null)
            users.login(USER, "user-password")
        }
    }

    fun stop() {
        node.stop()
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    fun newAccount(name: String) = Account().let { AlgorandAccount(name, it.address.toString(), it.toMnemonic()) }

    companion object {
        const val USER = "eve@example.org"
    }
}
