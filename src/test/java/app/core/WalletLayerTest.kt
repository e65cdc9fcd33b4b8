package app.core

import android.app.Application
import android.content.Context
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.algorand.algosdk.account.Account
import com.algorand.algosdk.v2.client.common.AlgodClient
import com.google.gson.Gson
import io.taltetia.framework.api.request.AlgorandAccount
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.algod.AlgorandNode
import stubs.backend.BackendServer
import stubs.keystore.AndroidKeyStoreStandIn

/**
 * The wallet layer: WalletRepositoryImpl over AlgorandDataSourceImpl against the Algorand node
 * stand-in, accounts kept in the session store, collectibles from the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// Robolectric's Conscrypt takes Ed25519 key generation but refuses the key size algosdk asks for.
@ConscryptMode(ConscryptMode.Mode.OFF)
class WalletLayerTest {
    private val node = AlgorandNode()
    private val backend = BackendServer()
    private val planet = AlgorandNode.PLANET_ASSET_ID
    private lateinit var preferences: AccountPreferences
    private lateinit var users: UserRepositoryImpl
    private lateinit var service: WalletService
    private lateinit var wallet: WalletRepositoryImpl

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        node.start()
        node.createAsset(planet, "Reward asset", "RWD", 6, 1_000_000_000L)
        backend.start()
        System.setProperty("app.backend.url", backend.url)
        val context = ApplicationProvider.getApplicationContext<Application>()
        preferences = AccountPreferences(context)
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
        users = UserRepositoryImpl(remote, session, RemoteTokenRepoImpl(), ProfileDataSourceImpl())
        service = AlgorandDataSourceImpl(
            preferences, AccountMapper(AlgorandAddressMapper(), AssetHoldingConverter()), AssetMapper(AssetParamsMapper()),
            OkHttpClient(), node.host, node.port, planet,
        )
        wallet = WalletRepositoryImpl(session, service, remote)
        runBlocking {
            users.signUp("eve@example.org", "eve-password", null)
            users.login("eve@example.org", "eve-password")
        }
    }

    @After
    fun tearDown() {
        node.stop()
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    private fun newAccount(name: String) = Account().let { AlgorandAccount(name, it.address.toString(), it.toMnemonic()) }

    @Test
    fun anAccountIsCreatedImportedByItsMnemonicRenamedAndRemoved() = runBlocking {
        val created = newAccount("Main")
        assertFalse(wallet.hasWallets())
        assertTrue(wallet.addAccount(created))

        // Importing the same mnemonic gives the same address, which is not stored twice.
        val imported = Account(created.mnemonic)
        assertEquals(created.address, imported.address.toString())
        assertFalse(wallet.addAccount(AlgorandAccount("Again", imported.address.toString(), imported.toMnemonic())))

        wallet.renameAccount(created.address, "Savings")
        assertEquals(listOf("Savings"), wallet.getAccounts().map { it.name })
        assertEquals("Savings", wallet.getAccount(created.address).name)

        assertTrue(wallet.removeAccount(wallet.getAccounts().single()))
        assertFalse(wallet.hasWallets())
    }

    @Test
    fun optingInNeedsFundsAndShowsThePlanetAsset() = runBlocking {
        val account = newAccount("Main")
        wallet.addAccount(account)

        // A new account holds no Algos: the node refuses the opt-in.
        assertFalse(wallet.initializeNfts(account.address, listOf(planet)))
        assertNull(wallet.getPlanetAsset(wallet.getAccount(account.address)))
        // An address the device does not hold cannot opt in.
        assertFalse(wallet.initializeNfts(newAccount("Other").address, listOf(planet)))

        node.fund(account.address, 1_000_000)
        assertTrue(wallet.initializeNfts(account.address, listOf(planet)))
        val entity = wallet.getAccount(account.address)
        assertEquals(NftAsset(planet, BigInteger.ZERO), wallet.getPlanetAsset(entity))
        assertEquals(emptyList<NftAsset>(), wallet.getAssetHoldings(entity))
        assertEquals("Reward asset", wallet.resolveAssets(listOf(AssetItem(NftAsset(planet, null))))!!.single().info!!.name)
    }

    @Test
    fun sendingAnAssetSignsTheWholeHolding() = runBlocking {
        val from = newAccount("From")
        val to = newAccount("To")
        listOf(from, to).forEach { wallet.addAccount(it); node.fund(it.address, 1_000_000) }
        wallet.initializeNfts(from.address, listOf(planet))
        wallet.initializeNfts(to.address, listOf(planet))

        // Nothing held: nothing to send.
        assertThrows(Exception::class.java) { runBlocking { service.sendAsset(planet, wallet.getAccount(from.address), to.address) } }

        node.grant(planet, from.address, 5_000)
        val signed = service.sendAsset(planet, wallet.getAccount(from.address, forceRefresh = true), to.address)!!
        AlgodClient(node.host, node.port, "").RawTransaction().rawtxn(Base64.decode(signed, Base64.NO_WRAP)).execute()
        assertEquals(5_000L, node.holding(to.address, planet))
        assertEquals(0L, node.holding(from.address, planet))
    }

    @Test
    fun collectiblesComeFromTheBackend() = runBlocking {
        assertEquals(emptyList<Collectible>(), wallet.fetchCollectibles())
        backend.state.grantCollectible("eve@example.org", "Sunrise", 42, 1, 10, "video/mp4", "${backend.url}v.mp4", "${backend.url}c.png")
        assertEquals(listOf("Sunrise" to 42L), wallet.fetchCollectibles()!!.map { it.name to it.nft })
    }
}
