package io.taltetia.addsensor

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.core.AddSensorFragment
import app.core.AddSensorFragment5
import app.core.AddSensorInfoFragment
import app.core.AddSensorLocationFragment
import app.core.EmptyLicenseDialog
import app.core.UiEvent
import com.algorand.algosdk.account.Account
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import io.taltetia.addsensor.ui.AddSensorActivity
import io.taltetia.addsensor.ui.AddSensorViewModel
import io.taltetia.addsensor.ui.TerabeeScannerActivity
import io.taltetia.app.FromStart
import io.taltetia.app.R
import io.taltetia.app.ui.turtleWifiSetup.SensorWifiSetupActivity
import io.taltetia.framework.api.request.AlgorandAccount
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.algod.AlgorandNode

/**
 * From the start: after the launcher, the add-sensor flow as the home screen's
 * navigator opens it goes licence → sensor → wallet → location → summary → activate; the sensor
 * ends activated on the stand-in backend with its NFTs in the wallet (algosdk signs with its own
 * Ed25519 provider, so Conscrypt stays off), and the success prompt opens the Turtle's Wi-Fi setup. A user without a licence is led to the purchase page;
 * a wearable licence leads to the scan of the sensor's code, whose value fills the sensor form.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AddSensorFromStartTest {
    private val start = FromStart()
    private lateinit var home: Intent

    @After
    fun tearDown() = start.stop()

    /**
     * A new verified account [mail] signed in past the launcher, what [grant] gives it, and the
     * add-sensor flow that the home sensor list's add button opens.
     */
    private fun openAddSensor(mail: String, grant: () -> Unit = {}): AddSensorActivity {
        start.account(mail)
        grant()
        val launcher = start.follow<Activity>(start.app.packageManager.getLaunchIntentForPackage(start.app.packageName)!!)
        home = start.nextScreen()
        start.graph.sensorNavigator().openAddSensor(launcher)
        return start.follow()
    }

    private inline fun <reified F : Fragment> AddSensorActivity.step(): F =
        start.await { supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.takeIf { it.isResumed } }

    /** Taps row [position] of the list [id] of the current step once it has rows. */
    private fun AddSensorActivity.tapRow(id: Int, position: Int = 0) {
        val list = start.await { findViewById<RecyclerView>(id)?.takeIf { (it.adapter?.itemCount ?: 0) > position } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (row.findViewById<View>(R.id.layoutType) ?: row).performClick()
    }

    /** The map of the location step, whose camera stops at [target] once it is shown. */
    private fun mapStoppingAt(target: LatLng): Pair<GoogleMap, () -> Unit> {
        var idleListener: Any? = null
        val setIdle = IGoogleMapDelegate::class.java.methods.first { it.name == "setOnCameraIdleListener" }
        val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, method, args ->
            when (method) {
                setIdle -> { idleListener = args[0]; null }
                else -> if (method.name == "getCameraPosition") CameraPosition(target, 17f, 0f, 0f) else null
            }
        } as IGoogleMapDelegate
        val stop = { setIdle.parameterTypes[0].declaredMethods.single().invoke(idleListener); Unit }
        return GoogleMap(delegate) to stop
    }

    @Test
    fun aSensorIsActivatedWithTheUsersLicenceWalletAndPlace() {
        val mail = "adder@example.org"
        val key = Account()
        val wallet = AlgorandAccount("Main", key.address.toString(), key.toMnemonic())
        val flow = openAddSensor(mail) {
            start.server.state.grantLicence(mail, "LIC-1", "Outdoor licence", 1, 2, 1, false)
            start.server.state.grantDevice(mail, "TURTLE_0042", "TU", 1, "TU")
            runBlocking { start.graph.walletRepository().addAccount(wallet) }
            start.node.fund(wallet.address, 2_000_000)
        }
        flow.tapRow(R.id.recyclerView)
        flow.tapRow(R.id.list)
        flow.tapRow(R.id.accountList)

        val (map, cameraStops) = mapStoppingAt(LatLng(45.07, 7.68))
        flow.step<AddSensorLocationFragment>().onMapReady(map)
        cameraStops()
        flow.findViewById<Button>(R.id.btnConfirm).performClick()

        val summary = flow.step<AddSensorFragment>()
        flow.findViewById<Button>(R.id.confirmButton).performClick()
        val activation = ViewModelProvider(flow)[AddSensorViewModel::class.java].activationState
        val sensor = start.await {
            assertNull(activation.error.value)
            assertNotEquals(UiEvent.Idle, activation.value)
            start.server.state.sensors.firstOrNull { it.sensorId == "TURTLE_0042" && it.confirmed }
        }
        assertEquals(listOf(mail, wallet.address, "LIC-1"), listOf(sensor.owner, sensor.account, sensor.licenseCode))
        assertEquals(listOf(45.07, 7.68), listOf(sensor.lat, sensor.lng))
        // The backend sent the sensor's NFTs to its wallet on the confirmation.
        assertEquals(listOf(1L, 1L), listOf(sensor.licenseNft!!, sensor.sensorNft!!).map { start.node.holding(wallet.address, it) })
        val prompt = start.await { (summary.childFragmentManager.findFragmentByTag("ConfigurationSuccessDialog") as? DialogFragment)?.takeIf { it.isResumed } }
        prompt.requireView().findViewById<View>(R.id.primaryButton).performClick()
        val setup = start.nextScreen()
        assertEquals(SensorWifiSetupActivity::class.java.name, setup.component!!.className)
        assertEquals("TURTLE_0042", setup.getStringExtra("sensor_id"))

        val detail = start.openDetail(start.follow(home), "TU")
        val walletCard = detail.getString(R.string.wallet_nft_troubleshooting_title)
        assertTrue(start.cards(detail).none { it.findViewById<TextView>(R.id.tvTroubleshooting).text == walletCard })
    }

    @Test
    fun aUserWithoutALicenceIsLedToThePurchasePage() {
        val flow = openAddSensor("nolicence@example.org")
        val dialog = flow.step<app.core.AddSensorFragment4>().let { step ->
            start.await { step.childFragmentManager.findFragmentByTag("emptyLicenseDialog") as? EmptyLicenseDialog }
        }
        dialog.requireView().findViewById<Button>(R.id.dialogConfirm).performClick()

        val page = start.await { shadowOf(start.app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertTrue(page.dataString!!.endsWith("pages/buy-license"))
        assertTrue(start.await<Activity> { flow.takeIf { it.isFinishing } }.isFinishing)
        assertTrue(start.server.state.sensors.none { it.owner == "nolicence@example.org" })
    }

    @Test
    fun aScannedSensorCodeFillsTheSensorForm() {
        val mail = "scanner@example.org"
        val flow = openAddSensor(mail) { start.server.state.grantLicence(mail, "LIC-W", "Wearable licence", 4, 1, 1, false) }
        flow.tapRow(R.id.recyclerView)
        flow.step<AddSensorFragment5>().requireView().findViewById<View>(R.id.requestOption).findViewById<View>(R.id.optionCard).performClick()
        val scan = start.nextScreen()
        val scanner = start.follow<TerabeeScannerActivity>(scan)

        // The camera hands ML Kit's detector a frame, and the detector hands back this code.
        val code = Barcode(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
            when (method.name) {
                "getRawValue" -> "TB-7781"
                "getFormat" -> Barcode.FORMAT_DATA_MATRIX
                else -> if (method.returnType == Int::class.javaPrimitiveType) 0 else null
            }
        } as BarcodeSource)
        TerabeeScannerActivity::class.java.getDeclaredMethod("onBarcodesDetected", MutableList::class.java)
            .apply { isAccessible = true }.invoke(scanner, mutableListOf(code))
        assertTrue(scanner.isFinishing)
        shadowOf(flow).receiveResult(scan, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)

        val form = flow.step<AddSensorInfoFragment>()
        assertEquals("TB-7781", form.requireView().findViewById<EditText>(R.id.sensorIdInput).text.toString())
    }
}
