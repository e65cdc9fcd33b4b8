package io.taltetia.app.ui.home.wallets

import android.content.ClipboardManager
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.core.AccountDetailDialogBinding
import app.core.AddToPlanetDialogBinding
import com.algorand.algosdk.account.Account
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ForwardingPlayer
import com.google.android.exoplayer2.ui.PlayerView
import io.taltetia.addsensor.ui.AddSensorActivity
import io.taltetia.app.FromStart
import io.taltetia.app.R
import io.taltetia.app.ui.home.HomeActivity
import io.taltetia.app.ui.home.sensors.SensorFragment
import io.taltetia.app.ui.home.wallets.videoActivity.VideoActivity
import io.taltetia.app.ui.home.wallets.walletDetail.WalletAssetsDetailActivity
import io.taltetia.framework.api.request.AlgorandAccount
import io.taltetia.wallet.ui.backupPassPhrase.BackupPassphraseActivity
import io.taltetia.wallet.ui.editAccountName.EditAccountNameActivity
import io.taltetia.wallet.ui.walletCreation.WalletCreationActivity
import io.taltetia.wallet.ui.walletCreation.WalletCreationViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import stubs.algod.AlgorandNode

/**
 * The wallets tab's jobs from the launcher: see the wallets and collectibles, watch one, an
 * account's detail, create a wallet; importing the wallet that a bought sensor names, from the
 * add-sensor flow; the passphrase backup and the rename, from the account detail's menu.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WalletJobsFromStartTest {
    private val start = FromStart()
    private val mail = "wallets@example.org"

    @After
    fun tearDown() = start.stop()

    /** Signed in with [account] stored, if any: the home screen on its wallets tab. */
    private fun walletsTab(account: AlgorandAccount?): WalletFragment {
        val home: HomeActivity = start.signIn(mail)
        account?.let { runBlocking { start.graph.walletRepository().addAccount(it) } }
        return start.tab(home, R.id.navigation_wallets)
    }

    /** Signed in with [account] stored: its detail's menu, from the wallets tab. */
    private fun accountMenu(account: AlgorandAccount): AccountDetailDialogBinding {
        walletsTab(account).requireView().findViewById<RecyclerView>(R.id.accountsList).row(0)
            .findViewById<View>(R.id.showAssetsRow).performClick()
        val detail: WalletAssetsDetailActivity = start.follow()
        detail.findViewById<RecyclerView>(R.id.recyclerView).row(0)
        shadowOf(detail).clickMenuItem(R.id.action_open_account_menu)
        return AccountDetailDialogBinding.bind(detail.dialog("accountDetailDialog").requireView())
    }

    private fun newAccount(name: String) = Account().let { AlgorandAccount(name, it.address.toString(), it.toMnemonic()) }

    private fun RecyclerView.row(position: Int): View = start.row(this) { getChildAdapterPosition(it) == position }

    private fun FragmentActivity.dialog(tag: String): DialogFragment =
        start.await { start.settle(); supportFragmentManager.findFragmentByTag(tag) as? DialogFragment }

    @Test
    fun theWalletsTabShowsTheAccountsAlgoAndOpensACollectiblesVideo() {
        val account = newAccount("Main")
        start.node.fund(account.address, 3_000_000)
        var wallets = walletsTab(account)
        start.server.state.grantCollectible(mail, "Planet one", 42, 1, 10, "video/mp4", "${start.server.url}pages/video", "${start.server.url}pages/cover")

        var row = wallets.requireView().findViewById<RecyclerView>(R.id.accountsList).row(0)
        assertEquals("3.0", row.findViewById<View>(R.id.countRow).findViewById<TextView>(R.id.valueTV).text)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.addPlanetsRow).visibility)

        // One more Algo on the node: the tab, left and opened again, shows what the node holds now.
        start.node.fund(account.address, 1_000_000)
        val home = wallets.requireActivity()
        start.tab<SensorFragment>(home, R.id.navigation_sensors)
        wallets = start.tab(home, R.id.navigation_wallets)
        row = wallets.requireView().findViewById<RecyclerView>(R.id.accountsList).row(0)
        assertEquals("4.0", row.findViewById<View>(R.id.countRow).findViewById<TextView>(R.id.valueTV).text)

        wallets.requireView().findViewById<View>(R.id.collectiblesTab).performClick()
        val collectible = wallets.requireView().findViewById<RecyclerView>(R.id.collectiblesList).row(0)
        assertEquals("Planet one", collectible.findViewById<TextView>(R.id.name).text)

        collectible.performClick()
        val video: VideoActivity = start.follow()
        val player = video.findViewById<PlayerView>(R.id.playerControlView).player!!
        assertEquals("${start.server.url}pages/video", player.currentMediaItem!!.localConfiguration!!.uri.toString())

        // Turned, the screen lets go of the player that it had.
        val playback = ((player as ForwardingPlayer).wrappedPlayer as ExoPlayer).playbackLooper.thread
        FromStart.turn(video)
        start.await { true.takeIf { !playback.isAlive } }
    }

    @Test
    fun anAccountsDetailAddsThePlanetAssetOnlyWithFundsAndRemovesTheAccount() {
        val account = newAccount("Main")
        val wallets = walletsTab(account)
        wallets.requireView().findViewById<RecyclerView>(R.id.accountsList).row(0)
            .findViewById<View>(R.id.showAssetsRow).performClick()
        val detail: WalletAssetsDetailActivity = start.follow()
        val header = detail.findViewById<RecyclerView>(R.id.recyclerView).row(0)

        // No Algo: the planet asset is not added.
        header.findViewById<View>(R.id.addPlanetsRow).performClick()
        AddToPlanetDialogBinding.bind(detail.dialog("addToPlanetToWalletDialog").requireView()).addButton.performClick()
        assertNotNull(detail.dialog("ErrorDialog"))
        assertNull(start.node.holding(account.address, AlgorandNode.PLANET_ASSET_ID))

        start.node.fund(account.address, 2_000_000)
        detail.supportFragmentManager.findFragmentByTag("ErrorDialog")?.let { (it as DialogFragment).dismiss() }
        Thread.sleep(600)
        header.findViewById<View>(R.id.addPlanetsRow).performClick()
        AddToPlanetDialogBinding.bind(detail.dialog("addToPlanetToWalletDialog").requireView()).addButton.performClick()
        start.await { start.settle(); start.node.holding(account.address, AlgorandNode.PLANET_ASSET_ID) }

        shadowOf(detail).clickMenuItem(R.id.action_open_account_menu)
        AccountDetailDialogBinding.bind(detail.dialog("accountDetailDialog").requireView()).removeButton.performClick()
        start.await { start.settle(); start.graph.walletRepository().getAccounts().isEmpty().takeIf { it } }
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aWalletCreatedFromTheWalletsTabIsStoredOnceItsWordsAreConfirmed() {
        val home = walletsTab(null).requireActivity()
        home.findViewById<Toolbar>(R.id.toolbar).menu.let { it.performIdentifierAction(it.getItem(0).itemId, 0) }
        Shadow.extract<ShadowBiometricManager>(start.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // Turned, the screen offers biometric unlock again; the user says no.
        val creation = FromStart.turn(start.follow<WalletCreationActivity>())
        creation.dialog("EnableBiometric").requireView().findViewById<View>(R.id.cancelButton).performClick()
        start.await { start.settle(); creation.findViewById<EditText>(R.id.atvAccount) }.setText("Savings")
        creation.findViewById<View>(R.id.btnContinue).performClick()
        start.await { start.settle(); creation.findViewById<View>(R.id.actionButton) }.performClick()

        // Three words asked by their place in the passphrase.
        val words = ViewModelProvider(creation)[WalletCreationViewModel::class.java].getMnemonicWords()
        repeat(3) {
            val question = start.await { start.settle(); creation.findViewById<TextView>(R.id.questionText) }
            val word = words[Regex("\\d+").find(question.text)!!.value.toInt() - 1]
            start.row(creation.findViewById(R.id.passphraseList)) { it.findViewById<TextView>(R.id.wordText).text == word }
                .findViewById<View>(R.id.wordContainer).performClick()
        }
        creation.dialog("PASSPHRASE_DIALOG").requireView().findViewById<View>(R.id.dialogConfirm).performClick()
        start.await { start.settle(); creation.isFinishing.takeIf { it } }
        assertEquals(listOf("Savings"), start.graph.walletRepository().getAccounts().map { it.name })
    }

    @Test
    fun aWalletTiedToABoughtSensorIsImportedByItsPassphrase() {
        val key = Account()
        val address = key.address.toString()
        start.node.fund(address, 1_500_000)
        val home = start.signIn(mail)
        start.server.state.grantLicence(mail, "LIC-1", "Outdoor licence", 1, 2, 1, false)
        start.server.state.grantDevice(mail, "TURTLE_0042", "Garden sensor", 1, "TU", address)
        start.graph.sensorNavigator().openAddSensor(home)
        val flow: AddSensorActivity = start.follow()
        flow.findViewById<RecyclerView>(R.id.recyclerView).row(0).performClick()
        start.await { start.settle(); flow.findViewById<RecyclerView>(R.id.list) }.row(0).let { it.findViewById<View>(R.id.layoutType) ?: it }.performClick()

        flow.dialog("importWalletDialog").requireView().findViewById<View>(R.id.dialogConfirm).performClick()
        val import: WalletCreationActivity = start.follow()
        start.await { start.settle(); import.findViewById<EditText>(R.id.atvAccount) }.setText("Sensor wallet")
        import.findViewById<EditText>(R.id.atvMnemonic).setText(key.toMnemonic())
        import.findViewById<View>(R.id.btnContinue).performClick()
        import.dialog("IMPORT_DIALOG").requireView().findViewById<View>(R.id.dialogConfirm).performClick()
        val stored = start.graph.walletRepository().getAccounts().single()
        assertEquals("Sensor wallet" to address, stored.name to stored.address)
        assertEquals(1_500_000L, start.graph.walletRepository().getAccount(address).amount)
    }

    @Test
    fun aBackedUpPassphraseIsShownWordByWordAndCopied() {
        val account = newAccount("Main")
        accountMenu(account).backupButton.performClick()
        val backup: BackupPassphraseActivity = start.follow()
        val words = backup.findViewById<RecyclerView>(R.id.rvPassphrase)
        assertEquals(25, words.adapter!!.itemCount)
        assertEquals(account.mnemonic.split(" ")[24], words.row(24).findViewById<TextView>(R.id.wordText).text.toString())

        backup.findViewById<View>(R.id.iconBtn).performClick()
        val clipboard = start.app.getSystemService(ClipboardManager::class.java)
        assertEquals(account.mnemonic, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aRenamedAccountIsStoredUnderItsNewName() {
        val account = newAccount("Main")
        accountMenu(account).renameButton.performClick()
        val edit: EditAccountNameActivity = start.follow()
        edit.findViewById<EditText>(R.id.atvAccountName).setText("Travel")
        edit.findViewById<View>(R.id.submitEditName).performClick()
        edit.dialog("ACCOUNT_UPDATED").requireView().findViewById<View>(R.id.dialogConfirm).performClick()
        assertEquals(listOf("Travel" to account.address), start.graph.walletRepository().getAccounts().map { it.name to it.address })
        assertTrue(edit.isFinishing)
    }
}
