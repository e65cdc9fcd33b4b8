package io.taltetia.addsensor

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.core.AddSensorFragment5
import app.core.AddSensorInfoFragment
import app.core.EmptyLicenseDialog
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import io.taltetia.addsensor.ui.AddSensorActivity
import io.taltetia.addsensor.ui.TerabeeScannerActivity
import io.taltetia.app.FromStart
import io.taltetia.app.R
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 13 and 14 from the start: after the launcher, the add-sensor flow as the home screen's
 * navigator opens it. A user without a licence is led to the purchase page; a wearable licence
 * leads to the scan of the sensor's code, whose value fills the sensor form.
 */
@RunWith(RobolectricTestRunner::class)
class AddSensorFromStartTest {
    private val start = FromStart()

    @After
    fun tearDown() = start.stop()

    /**
     * A new verified account [mail] (with what [grant] gives it) signed in past the launcher, and
     * the add-sensor flow opened through the graph's sensor navigator, as the home list's add
     * button opens it.
     */
    private fun openAddSensor(mail: String, grant: () -> Unit = {}): AddSensorActivity {
        start.account(mail)
        grant()
        val launcher = start.follow<Activity>(start.app.packageManager.getLaunchIntentForPackage(start.app.packageName)!!)
        start.nextScreen()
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
