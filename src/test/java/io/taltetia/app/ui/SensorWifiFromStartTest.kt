package io.taltetia.app.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.FragmentMarker
import app.core.SensorWifiSetupFragment
import app.core.TerabeeNextStepFragment
import app.core.TerabeeWifiSetupFragment
import app.core.WifiSetupFragment
import com.espressif.provisioning.SimulatedSensor
import espressif.WifiConfig.WiFiConfigMsgType
import espressif.WifiConfig.WiFiConfigPayload
import espressif.WifiConstants.WifiStationState
import io.taltetia.app.FromStart
import io.taltetia.app.R
import io.taltetia.app.ui.home.HomeActivity
import io.taltetia.app.ui.terabeeWifiSetup.TerabeeWifiSetupActivity
import io.taltetia.app.ui.turtleWifiSetup.SensorWifiSetupActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.terabee.TerabeeSensorServer

/**
 * From the start: after the launcher, the app's navigator opens a Turtle sensor's Wi-Fi
 * setup (as the add-sensor summary does for a new Turtle sensor); the user picks the sensor found
 * over BLE, then its home network, and types the password: the simulated sensor joins that network.
 * A user who refused the permissions is sent to the app's settings. A Terabee sensor's setup
 * joins the sensor's hotspot, and the network picked from the phone's scan and its password reach
 * the sensor's HTTP API.
 */
@RunWith(RobolectricTestRunner::class)
class SensorWifiFromStartTest {
    private val start = FromStart()

    @After
    fun tearDown() = start.stop()

    private inline fun <reified F : Fragment> FragmentActivity.step(): F =
        start.await { supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.takeIf { it.isResumed } }

    /** The dialog [tag] that [owner] shows, once it is up. */
    private fun dialog(owner: () -> androidx.fragment.app.FragmentManager, tag: String): DialogFragment =
        start.await { (owner().findFragmentByTag(tag) as? DialogFragment)?.takeIf { it.isResumed } }

    private fun Fragment.tapRow(id: Int, position: Int = 0) {
        val list = start.await { view?.findViewById<RecyclerView>(id)?.takeIf { (it.adapter?.itemCount ?: 0) > position } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** A signed-in user past the launcher; the screen the launcher started is home. */
    private fun launcher(mail: String): Activity {
        start.account(mail)
        val launcher = start.follow<Activity>(start.app.packageManager.getLaunchIntentForPackage(start.app.packageName)!!)
        assertEquals(HomeActivity::class.java.name, start.nextScreen().component!!.className)
        return launcher
    }

    @Test
    fun aTurtleSensorGetsTheHomeNetworkOverBle() {
        val sensor = SimulatedSensor.nearby.first()
        shadowOf(start.app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
        )
        start.graph.serviceNotifier().openTurtleWifiSetup(launcher("turtle@example.org"), sensor.name)
        val setup = start.follow<SensorWifiSetupActivity>()

        val devices = setup.step<SensorWifiSetupFragment>()
        devices.tapRow(R.id.recycleView)
        dialog({ devices.childFragmentManager }, "DeviceConnectManager").requireView().findViewById<View>(R.id.confirmButton).performClick()
        val connected = dialog({ devices.childFragmentManager }, "DeviceConfirmManager").requireView().findViewById<View>(R.id.confirmButton)
        start.await { connected.takeIf { it.isEnabled } }.performClick()

        setup.step<WifiSetupFragment>().tapRow(R.id.networkList)
        val password = setup.step<FragmentMarker>().requireView()
        password.findViewById<EditText>(R.id.passwordInput).setText("home-pass-2024")
        password.findViewById<View>(R.id.connectButton).performClick()

        dialog({ setup.supportFragmentManager }, "successDialog")
        val status = WiFiConfigPayload.parseFrom(
            sensor.handle("prov-config", WiFiConfigPayload.newBuilder().setMsg(WiFiConfigMsgType.TypeCmdGetStatus).build().toByteArray())
        )
        assertEquals(WifiStationState.Connected, status.respGetStatus.staState)
    }

    @Test
    fun aUserWhoRefusedThePermissionsIsSentToTheAppSettings() {
        shadowOf(start.app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        start.graph.serviceNotifier().openTurtleWifiSetup(launcher("refused@example.org"), SimulatedSensor.nearby.first().name)
        val setup = start.follow<SensorWifiSetupActivity>()
        setup.step<SensorWifiSetupFragment>()
        dialog({ setup.supportFragmentManager }, "MissingPermission").requireView().findViewById<View>(R.id.dialogConfirm).performClick()
        val settings = start.nextScreen()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${start.app.packageName}", settings.dataString)
    }

    @Test
    fun aTerabeeSensorGetsTheHomeNetworkOverItsHotspot() {
        val sensor = TerabeeSensorServer("TAQ-IN5_AB:12:CD").start()
        System.setProperty("app.sensor.url", sensor.url)
        try {
            shadowOf(start.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            start.graph.serviceNotifier().openTerabeeWifiSetup(launcher("terabee@example.org"), "ab12cd")
            val setup = start.follow<TerabeeWifiSetupActivity>()
            // The location check runs in Play services, which the host lacks: the user's OK in the
            // system's location dialog comes back as the activity's result.
            Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
                .apply { isAccessible = true }.invoke(setup, 1, Activity.RESULT_OK, null)

            // The phone joins the sensor's hotspot, then sees the home network in its scan.
            val connectivity = start.app.getSystemService(ConnectivityManager::class.java)
            start.await { shadowOf(connectivity).networkCallbacks.firstOrNull() }.onAvailable(connectivity.activeNetwork!!)
            val wifi = start.app.getSystemService(WifiManager::class.java)
            shadowOf(wifi).setScanResults(listOf(ScanResult().apply {
                SSID = "HomeNet"; capabilities = "[WPA2-PSK-CCMP][ESS]"; frequency = 2437; level = -40
            }))
            val networks = setup.step<TerabeeWifiSetupFragment>()
            start.await {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                start.app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
                networks.view?.findViewById<RecyclerView>(R.id.rvNetworks)?.adapter?.itemCount?.takeIf { it > 0 }
            }
            networks.tapRow(R.id.rvNetworks)

            val password = setup.step<TerabeeNextStepFragment>().requireView()
            password.findViewById<EditText>(R.id.passwordInput).setText("home-pass-2024")
            password.findViewById<View>(R.id.connectButton).performClick()
            assertEquals("HomeNet" to "home-pass-2024", start.await { sensor.password?.let { sensor.ssid to it } })
        } finally {
            sensor.stop()
            System.clearProperty("app.sensor.url")
        }
    }
}
