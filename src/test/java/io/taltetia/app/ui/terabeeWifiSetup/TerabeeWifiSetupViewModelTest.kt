package io.taltetia.app.ui.terabeeWifiSetup

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core.NetworkModule
import app.core.SecurityType
import app.core.TerabeeDataSourceDelegate
import app.core.TerabeeDataSourceImpl
import app.core.WifiBand
import app.core.WifiConnectionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.terabee.TerabeeSensorServer

/** Terabee Wi-Fi setup: the network list the phone sees and the credentials sent to the sensor's API. */
@RunWith(RobolectricTestRunner::class)
class TerabeeWifiSetupViewModelTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val sensor = TerabeeSensorServer("TAQ-IN5_AB:12:CD").start()
    private val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val viewModel: TerabeeWifiSetupViewModel

    init {
        System.setProperty("app.sensor.url", sensor.url)
        val network = NetworkModule()
        val client = network.provideTerabeeOkHttpClient()
        val source = TerabeeDataSourceImpl(
            network.provideTerabeeApi(client), app, connectivityManager, wifiManager,
            WifiConnectionManager(wifiManager, connectivityManager), network.provideWifiOkHttpClient()
        )
        viewModel = TerabeeWifiSetupViewModel(TerabeeDataSourceDelegate(source), app)
    }

    @After
    fun tearDown() = sensor.stop()

    private fun scanResult(ssid: String, capabilities: String, frequency: Int, level: Int) = ScanResult().apply {
        SSID = ssid
        this.capabilities = capabilities
        this.frequency = frequency
        this.level = level
    }

    private fun awaitValue(read: () -> Any?): Any? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun scanListsTheUsersNetworksWithoutSensorHotspots() {
        shadowOf(wifiManager).setScanResults(
            listOf(
                scanResult("HomeNet", "[WPA2-PSK-CCMP][ESS]", 2437, -40),
                scanResult("HomeNet", "[WPA2-PSK-CCMP][ESS]", 5180, -30),
                scanResult("Cafe", "[ESS]", 5200, -70),
                scanResult("TAQ-IN5_AB:12:CD", "[WPA2-PSK-CCMP][ESS]", 2412, -20),
            )
        )

        viewModel.scanNetworks()
        shadowOf(Looper.getMainLooper()).idle()
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))

        val networks = awaitValue { viewModel.getNetworkList().value }
        assertEquals(
            listOf(Triple("HomeNet", SecurityType.TYPE_WEP, WifiBand.GHZ_24), Triple("Cafe", SecurityType.TYPE_OPEN, WifiBand.GHZ_5)),
            (networks as List<*>).map { it as app.core.WifiNetwork; Triple(it.ssid, it.security, it.band) }
        )
    }

    @Test
    fun credentialsReachTheSensorAndOnlyItsDoneCountsAsSuccess() {
        viewModel.connectToNetwork("Home \"Net\"", "pa\\ss")
        assertEquals(true, awaitValue { viewModel.getNetworkConnectState().value })
        assertEquals("Home \"Net\"", sensor.ssid)
        assertEquals("pa\\ss", sensor.password)

        viewModel.clearStates()
        viewModel.connectToNetwork("", "secret")
        assertEquals(false, awaitValue { viewModel.getNetworkConnectState().value })
        assertEquals("Home \"Net\"", sensor.ssid)
    }
}
