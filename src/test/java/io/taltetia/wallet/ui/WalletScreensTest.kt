package io.taltetia.wallet.ui

import android.app.Application
import android.os.Looper
import app.core.DuplicateAccountException
import app.core.EmptyAccountNameException
import app.core.ResultState
import app.core.WalletStandIns
import io.taltetia.app.ui.home.wallets.WalletViewModel as HomeWalletViewModel
import io.taltetia.wallet.ui.walletCreation.WalletCreationViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.algod.AlgorandNode

/** The wallet jobs' view models over the wallet layer and its stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WalletScreensTest {
    private val stands = WalletStandIns()
    private val planet = AlgorandNode.PLANET_ASSET_ID

    @Before
    fun setUp() = stands.start()

    @After
    fun tearDown() = stands.stop()

    /** Runs the main looper until the request that [start] runs on [state] has ended. */
    private fun <T> await(state: ResultState<T>, start: () -> Unit): ResultState<T> {
        state.setLoading(true)
        start()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state.progress.value == false) return state
            Thread.sleep(50)
        }
        return state
    }

    @Test
    fun aCreatedWalletIsStoredOnceAndRenamedUnderANewNameOnly() {
        val creation = WalletCreationViewModel(stands.wallet)
        val account = stands.newAccount("Main")
        assertNull(await(creation.addAccountResult) { creation.addAccountInEncryptedPreferences() }.value)

        creation.storeAccount(account)
        assertEquals(true, await(creation.addAccountResult) { creation.addAccountInEncryptedPreferences() }.value)
        assertTrue(creation.hasWallets())
        assertEquals(false, await(creation.addAccountResult) { creation.addAccountInEncryptedPreferences() }.value)

        val rename = WalletViewModel(stands.wallet)
        val empty = await(rename.updateState) { rename.updateAccountName(account.address, "") }
        assertTrue(empty.error.value is EmptyAccountNameException)
        val same = await(rename.updateState) { rename.updateAccountName(account.address, "Main") }
        assertTrue(same.error.value is DuplicateAccountException)
        assertEquals(true, await(rename.updateState) { rename.updateAccountName(account.address, "Savings") }.value)
        assertEquals(listOf("Savings"), rename.accounts.map { it.name })
    }

    @Test
    fun anAccountShowsItsBalancesOnceFundedAndOptedIn() {
        val home = HomeWalletViewModel(stands.wallet)
        val account = stands.newAccount("Main")
        runBlocking { stands.wallet.addAccount(account) }

        // No funds: the planet asset cannot be added.
        assertEquals(false, await(home.getInitResult()) { home.initAssets(account.address, planet) }.value)

        stands.node.fund(account.address, 2_500_000)
        assertEquals(true, await(home.getInitResult()) { home.initAssets(account.address, planet) }.value)
        stands.node.grant(planet, account.address, 1_500_000)
        val details = await(home.getWalletAccount()) { home.loadWalletAccount(account.address) }.value!!
        assertEquals(2.5 - 0.002, details.balance, 0.01)
        assertEquals(1.5, details.assetAmount!!, 0.0)

        // An address the device does not hold has no details.
        val unknown = await(home.getWalletAccount()) { home.loadWalletAccount(stands.newAccount("Other").address) }
        assertTrue(unknown.error.value is NullPointerException)
    }
}
