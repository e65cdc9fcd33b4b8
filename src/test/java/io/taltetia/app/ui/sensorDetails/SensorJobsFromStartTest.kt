package io.taltetia.app.ui.sensorDetails

import android.content.Intent
import android.location.Address
import android.os.Looper
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.algorand.algosdk.account.Account
import io.taltetia.app.FromStart
import io.taltetia.app.R
import io.taltetia.app.ui.home.HomeActivity
import io.taltetia.app.ui.sensorDetails.changeSensorNameActivity.ChangeSensorNameActivity
import io.taltetia.app.ui.sensorDetails.changeSensorPositionActivity.ChangePositionOnMapActivity
import io.taltetia.app.ui.sensorDetails.changeWalletActivity.ChangeWalletActivity
import io.taltetia.app.ui.sensorDetails.infrastructureShare.InfrastructureShareActivity
import io.taltetia.app.ui.sensorDetails.licenseExtension.LicenseExtensionActivity
import io.taltetia.app.ui.terabeeWifiSetup.TerabeeWifiSetupActivity
import io.taltetia.app.ui.turtleWifiSetup.SensorWifiSetupActivity
import io.taltetia.framework.api.request.AlgorandAccount
import java.time.Duration
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.algod.AlgorandNode

/**
 * The sensor jobs from the start: the owner signs in, taps a sensor in the home list to open its detail,
 * and runs each job through its screens, the graph, the repositories and the stand-ins; and the
 * rules those jobs rest on (the share form's checks, the funds a new wallet needs).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SensorJobsFromStartTest {

    private val fs = FromStart()
    private val state get() = fs.server.state
    private val sensor get() = state.sensors.single { it.sensorId == SENSOR }

    @After
    fun stop() = fs.stop()

    @Test
    fun detailShowsTheSensorsTroublesAndItsFixesLeadOn() {
        val detail = fs.openDetail(signInWithSensor(located = false, expiresInDays = 10), SENSOR)

        val cards = fs.await { fs.cards(detail).takeIf { it.size == 2 } }
        assertEquals(listOf("Location", "Licence"), cards.map { it.text(R.id.tvTroubleshooting) })
        assertTrue(cards[1].text(R.id.tvDescription).contains("9 days"))

        // No extension licence: the licence fix opens the page to buy one.
        cards[1].findViewById<View>(R.id.btnFix).performClick()
        assertEquals(Intent.ACTION_VIEW, fs.nextScreen().action)
        // The location fix opens the move screen for this sensor.
        cards[0].findViewById<View>(R.id.btnFix).performClick()
        val move = fs.nextScreen()
        assertEquals(ChangePositionOnMapActivity::class.java.name, move.component!!.className)
        assertEquals(SENSOR, move.getStringExtra("sensor_id"))
    }

    @Test
    fun wifiSetupFromTheMenuAndFromTheCardUntilTheSensorSendsAReading() {
        fs.account(MAIL)
        addSensor(TURTLE, code = "TU")
        addSensor(SCANNED)
        state.reading(SCANNED)
        val home = fs.launch<HomeActivity>()

        // A Turtle sensor that has sent nothing: its setup card and its menu both open the Turtle setup with its id.
        val detail = fs.openDetail(home, TURTLE)
        val card = fs.await { fs.cards(detail).singleOrNull() }
        assertEquals(detail.getString(R.string.turtle_setup_troubleshooting_title), card.text(R.id.tvTroubleshooting))
        card.findViewById<View>(R.id.btnFix).performClick()
        menu(detail, R.id.btnSetupSensor)
        for (setup in listOf(fs.nextScreen(), fs.nextScreen())) {
            assertEquals(SensorWifiSetupActivity::class.java.name, setup.component!!.className)
            assertEquals(TURTLE, setup.getStringExtra("sensor_id"))
        }
        detail.finish()

        // A scanned sensor's menu opens the Terabee setup with the first 12 characters of its id.
        menu(fs.openDetail(home, SCANNED), R.id.btnSetupSensor)
        val terabee = fs.nextScreen()
        assertEquals(TerabeeWifiSetupActivity::class.java.name, terabee.component!!.className)
        assertEquals(SCANNED.take(12), terabee.getStringExtra("sensor_id"))

        // Once the Turtle sends a reading, its detail has no card.
        state.reading(TURTLE)
        val reopened = fs.openDetail(home, TURTLE)
        assertEquals(0, fs.cards(reopened).size)
    }

    @Test
    fun renameFromTheSensorMenu() {
        val detail = fs.openDetail(signInWithSensor(), SENSOR)
        menu(detail, R.id.btnChangeName)
        val rename = fs.follow<ChangeSensorNameActivity>()
        assertEquals(SENSOR, rename.findViewById<EditText>(R.id.nameInput).text.toString())

        rename.findViewById<EditText>(R.id.nameInput).setText("Balcony")
        rename.findViewById<View>(R.id.saveButton).performClick()
        fs.await { sensor.name.takeIf { it == "Balcony" } }
    }

    @Test
    fun moveToASearchedAddress() {
        val detail = fs.openDetail(signInWithSensor(), SENSOR)
        menu(detail, R.id.btnChangeLocation)
        val move = fs.follow<ChangePositionOnMapActivity>()

        val search = move.findViewById<AutoCompleteTextView>(R.id.searchInput)
        val picked = Address(Locale.ITALY).apply { latitude = 45.07; longitude = 7.69 }
        val suggestions = ListView(move).apply { adapter = ArrayAdapter(move, android.R.layout.simple_list_item_1, listOf(picked)) }
        search.onItemClickListener.onItemClick(suggestions, null, 0, 0)
        move.findViewById<View>(R.id.confirmButton).performClick()
        fs.await { sensor.takeIf { it.lat == 45.07 && it.lng == 7.69 } }
    }

    @Test
    fun changeWalletToAnotherOnThisDeviceThenItsCardHasTheNftsSentOver() {
        val home = signInWithSensor()
        val detail = fs.openDetail(home, SENSOR)
        val savings = deviceWallet("Savings")
        menu(detail, R.id.btnChangeWallet)
        val change = fs.follow<ChangeWalletActivity>()

        val list = change.findViewById<RecyclerView>(R.id.accountList)
        val row = fs.await { fs.rows(list).firstOrNull { it.text(R.id.accountName) == "Savings" } }
        row.performClick()
        change.findViewById<View>(R.id.saveButton).performClick()
        fs.await { sensor.account.takeIf { it == savings.address } }
        // The new wallet opted in to the sensor's NFTs, which are still in the old one: the detail's
        // wallet card has the backend send them over.
        val card = fs.await { fs.cards(fs.openDetail(home, SENSOR)).singleOrNull() }
        assertEquals(detail.getString(R.string.wallet_nft_troubleshooting_title), card.text(R.id.tvTroubleshooting))
        card.findViewById<View>(R.id.btnFix).performClick()
        fs.await { listOf(sensor.licenseNft!!, sensor.sensorNft!!).map { fs.node.holding(savings.address, it) }.takeIf { it == listOf(1L, 1L) } }
    }

    @Test
    fun shareInfrastructureRevenue() {
        val detail = fs.openDetail(signInWithSensor(), SENSOR)
        state.signup(PARTNER, "partner-password", null)
        menu(detail, R.id.btnInfrastructureShare)
        val share = fs.follow<InfrastructureShareActivity>()

        share.findViewById<EditText>(R.id.accountInput).setText(PARTNER)
        share.findViewById<EditText>(R.id.percentageInput).setText("25")
        share.findViewById<View>(R.id.shareButton).performClick()
        fs.await { sensor.takeIf { it.shareMail == PARTNER && it.sharePercentage == 25.0 } }
    }

    @Test
    fun extendTheLicenceFromItsTroubleshootingCard() {
        val home = signInWithSensor(expiresInDays = 10)
        state.grantLicence(MAIL, "EXT-1", "One more year", 1, 1, 1, true)
        val expiry = sensor.licenseExpiration!!
        val detail = fs.openDetail(home, SENSOR)

        val card = fs.await { fs.cards(detail).singleOrNull() }
        card.findViewById<View>(R.id.btnFix).performClick()
        val extension = fs.follow<LicenseExtensionActivity>()
        val list = extension.findViewById<RecyclerView>(R.id.recyclerView)
        fs.await { fs.rows(list).singleOrNull() }.performClick()
        val asked = fs.await { extension.supportFragmentManager.findFragmentByTag("LicenseExtensionConfirmationDialog") as DialogFragment? }
            .requireView().text(R.id.description)
        // Turned, the screen asks the same again; the user cancels and picks the licence anew.
        val turned = FromStart.turn(extension)
        val again = fs.await { turned.supportFragmentManager.findFragmentByTag("LicenseExtensionConfirmationDialog") as DialogFragment? }
        assertEquals(asked, again.requireView().text(R.id.description))
        again.requireView().findViewById<View>(R.id.cancelButton).performClick()
        fs.await { fs.rows(turned.findViewById(R.id.recyclerView)).singleOrNull() }.performClick()
        val confirm = fs.await { turned.supportFragmentManager.findFragmentByTag("LicenseExtensionConfirmationDialog") as DialogFragment? }
        confirm.requireView().findViewById<View>(R.id.confirmButton).performClick()
        fs.await { sensor.licenseExpiration!!.takeIf { it.isAfter(expiry.plus(Duration.ofDays(300))) } }
    }

    @Test
    fun shareRefusesOwnMailBadMailAndSharesOutsideOneTo99Percent() {
        val detail = fs.openDetail(signInWithSensor(), SENSOR)
        // The login screen keeps the user's address; the start here signed in without it.
        fs.graph.userRepository().storeEmail(MAIL)
        state.signup(PARTNER, "partner-password", null)
        menu(detail, R.id.btnInfrastructureShare)
        val share = fs.follow<InfrastructureShareActivity>()
        for ((mail, percent, message) in listOf(
            Triple(MAIL, "25", R.string.email_not_yours),
            Triple("partner", "25", R.string.email_not_valid),
            Triple(PARTNER, "100", R.string.percentage_not_valid),
            Triple(PARTNER, "0.5", R.string.percentage_not_valid),
            Triple(PARTNER, "12.345", R.string.percentage_not_valid),
        )) {
            share.findViewById<EditText>(R.id.accountInput).setText(mail)
            share.findViewById<EditText>(R.id.percentageInput).setText(percent)
            share.findViewById<View>(R.id.shareButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val error = share.supportFragmentManager.findFragmentByTag("shareInfrastructureErrorDialog") as DialogFragment
            assertEquals(mail + " " + percent, share.getString(message), error.requireView().text(R.id.dialogMessage))
            error.dismiss()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNull(sensor.shareMail)
    }

    @Test
    fun walletWithoutFundsForTheSensorsAssetsIsRefused() {
        val detail = fs.openDetail(signInWithSensor(), SENSOR)
        deviceWallet("Empty", microAlgos = 0)
        val before = sensor.account
        menu(detail, R.id.btnChangeWallet)
        val change = fs.follow<ChangeWalletActivity>()

        val list = change.findViewById<RecyclerView>(R.id.accountList)
        fs.await { fs.rows(list).firstOrNull { it.text(R.id.accountName) == "Empty" } }.performClick()
        change.findViewById<View>(R.id.saveButton).performClick()
        fs.await { change.supportFragmentManager.findFragmentByTag("insufficientFundsDialog") }
        assertEquals(before, sensor.account)
    }

    /**
     * Gives the owner a licensed sensor that has sent a reading (its licence ending in
     * [expiresInDays], if given), then signs in from the launcher.
     */
    private fun signInWithSensor(located: Boolean = true, expiresInDays: Long? = null): HomeActivity {
        fs.account(MAIL)
        addSensor(SENSOR, located)
        state.reading(SENSOR)
        expiresInDays?.let { sensor.licenseExpiration = Instant.now().plus(Duration.ofDays(it)) }
        return fs.launch()
    }

    /**
     * Activates the owner's sensor [id], bought as a device of [code] if given, with a wallet on
     * this device that holds its NFTs and has opted in to the reward asset.
     */
    private fun addSensor(id: String, located: Boolean = true, code: String? = null) {
        val wallet = deviceWallet("Wallet $id")
        code?.let { state.grantDevice(MAIL, id, null, 1, it) }
        state.grantLicence(MAIL, "OUT-1", "Outdoor licence", 1, 1, 1, false)
        val (lat, lng) = if (located) 45.46 to 9.19 else 0.0 to 0.0
        state.activate(state.accounts.getValue(MAIL), id, wallet.address, lat, lng, "OUT-1")
        val added = state.sensors.single { it.sensorId == id }
        val nfts = listOf(added.licenseNft!!, added.sensorNft!!)
        // The wallet opts in as the add-sensor flow has it, and the backend sends the NFTs on the flow's confirmation.
        runBlocking { fs.graph.walletRepository().initializeNfts(wallet.address, nfts + AlgorandNode.PLANET_ASSET_ID) }
        state.assignLicence(state.accounts.getValue(MAIL), id, wallet.address, "OUT-1")
    }

    /** A funded wallet account stored on this device. */
    private fun deviceWallet(name: String, microAlgos: Long = 2_000_000): AlgorandAccount {
        val account = Account().let { AlgorandAccount(name, it.address.toString(), it.toMnemonic()) }
        runBlocking { fs.graph.walletRepository().addAccount(account) }
        fs.node.fund(account.address, microAlgos)
        return account
    }

    /** Opens the sensor's options menu and taps [option]. */
    private fun menu(detail: SensorDetailActivity, option: Int) {
        shadowOf(detail).clickMenuItem(R.id.action_open_menu)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = detail.supportFragmentManager.findFragmentByTag("menuDialog") as DialogFragment
        dialog.requireView().findViewById<View>(option).performClick()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private companion object {
        const val MAIL = "owner@example.org"
        const val PARTNER = "partner@example.org"
        const val SENSOR = "OUT-0001"
        const val TURTLE = "TURTLE_0007"
        const val SCANNED = "TB-SCANNED-000042"
    }
}
