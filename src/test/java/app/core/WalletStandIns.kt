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
    private lateinit var stand: StandInBackend
    val backend get() = stand.server
    lateinit var service: WalletService
    lateinit var wallet: WalletRepositoryImpl

    fun start() {
        node.start()
        stand = StandInBackend()
        service = AlgorandDataSourceImpl(
            stand.preferences, AccountMapper(AlgorandAddressMapper(), AssetHoldingConverter()), AssetMapper(AssetParamsMapper()),
            OkHttpClient(), node.host, node.port, AlgorandNode.PLANET_ASSET_ID,
        )
        wallet = WalletRepositoryImpl(stand.session, service, stand.remote)
        runBlocking {
            stand.users.signUp(USER, "user-password", null)
            stand.users.login(USER, "user-password")
        }
    }

    fun stop() {
        node.stop()
        stand.stop()
    }

    fun newAccount(name: String) = Account().let { AlgorandAccount(name, it.address.toString(), it.toMnemonic()) }

    companion object {
        const val USER = "eve@example.org"
    }
}
