package io.taltetia.app.ui.turtleWifiSetup

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core.BleDeviceMapper
import app.core.ConnectionState
import app.core.ConnectionStateConverter
import app.core.EspBleDataSource
import app.core.EspManager
import app.core.NetworkNotFoundError
import app.core.SecurityType
import app.core.WifiCredentialsError
import app.core.WifiMapper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Turtle Wi-Fi setup over BLE, against the stand-in sensor of the provisioning library. */
@RunWith(RobolectricTestRunner::class)
class SensorWifiSetupViewModelTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val repository = EspBleDataSource(
        EspManager(app, BleDeviceMapper(), ConnectionStateConverter(), WifiMapper(), "TURTLE", "1234")
    )
    private val viewModel = SensorWifiSetupViewModel(repository, app)

    init {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    }

    @After
    fun tearDown() = repository.disconnect()

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun connectFirstSensor() {
        viewModel.scanSensors()
        idle()
        val sensor = viewModel.availableNetworks.value!!.single()
        viewModel.connectToDevice(sensor.address, sensor.uuid, "sensor-1")
        idle()
        assertEquals(ConnectionState.CONNECTED, viewModel.connectionState.value)
    }

    @Test
    fun sensorFoundOverBleListsItsWifiNetworksAndJoinsWithTheRightPassphrase() {
        connectFirstSensor()

        viewModel.scanNetworks()
        idle()
        val networks = viewModel.scannedSensors.value!!
        assertEquals(listOf("HomeNet", "Guest"), networks.map { it.ssid })
        assertEquals(listOf(SecurityType.TYPE_WEP, SecurityType.TYPE_OPEN), networks.map { it.security })

        viewModel.connectNetwork("HomeNet", "home-pass-2024")
        idle()
        assertEquals(true, viewModel.isConnecting.value)
    }

    @Test
    fun wrongPassphraseOrUnknownNetworkIsReportedAfterTheSensorReconnects() {
        connectFirstSensor()

        viewModel.connectNetwork("HomeNet", "wrong-pass")
        idle(11)
        assertTrue(viewModel.isConnecting.error.value is WifiCredentialsError)
        assertEquals(ConnectionState.CONNECTED, viewModel.connectionState.value)

        viewModel.connectNetwork("Elsewhere", "home-pass-2024")
        idle(11)
        assertTrue(viewModel.isConnecting.error.value is NetworkNotFoundError)
        assertEquals(ConnectionState.CONNECTED, viewModel.connectionState.value)
    }
}
