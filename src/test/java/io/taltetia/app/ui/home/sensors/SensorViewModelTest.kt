package io.taltetia.app.ui.home.sensors

import android.app.Application
import app.core.*
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Sensor

/** The home tab's lists through their view model: what each category shows, signed in or out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SensorViewModelTest {
    private val backend = StandInBackend()

    @After
    fun tearDown() = backend.stop()

    private fun viewModel(): SensorViewModel {
        val node = AlgorandDataSourceImpl(
            backend.preferences, AccountMapper(AlgorandAddressMapper(), AssetHoldingConverter()), AssetMapper(AssetParamsMapper()),
            OkHttpClient(), "localhost", 0, 0L,
        )
        return SensorViewModel(
            SensorRepositoryImpl(backend.remote, backend.wallet, 10, false), backend.wallet,
            VoteRepositoryImpl(backend.remote, node, backend.session), backend.users,
        )
    }

    @Test
    fun signedOutListsHoldNoSensorsAndNoLicenceCount() {
        val viewModel = viewModel()

        viewModel.getHomeState(SensorLocation2.OUTDOOR, null, null, true)
        assertEquals(listOf(SensorByLocation(null), EmptyItem), viewModel.homeItems.await())

        viewModel.getHomeState(SensorLocation2.INDOOR, null, null, true)
        assertEquals(emptyList<AbstractBase>(), viewModel.homeItems.await())

        viewModel.getLicenses()
        assertNull(viewModel.licenseCount.progress.value)
    }

    @Test
    fun signedInListsPutTheVoteFirstAndDetailALoneSensor() {
        val mail = "home@example.org"
        runBlocking { backend.users.signUp(mail, "home-password", null) }
        backend.server.state.sensors += listOf(
            Sensor("OUT-1", "Roof", 1, "outdoor", mail),
            Sensor("OUT-2", "Garden", 1, "outdoor", mail),
            Sensor("IN-1", "Kitchen", 2, "indoor", mail),
        )
        backend.server.state.grantLicence(mail, "L-1", "Outdoor licence", 1, 1, 3, false)
        val viewModel = viewModel()

        // Outdoor: the vote card (its wallet is not on this device), the region, then the sensors.
        viewModel.getHomeState(SensorLocation2.OUTDOOR, 45.46, 9.19, true)
        val outdoor = viewModel.homeItems.await()
        assertFalse((outdoor[0] as VoteListItem).isLocked())
        assertNotNull((outdoor[1] as SensorByLocation).sensorByLocation)
        val rows = outdoor.drop(2).map { it as SensorStatusItem }
        assertEquals(listOf("OUT-1", "OUT-2"), rows.map { it.sensor.sensorId })
        assertFalse(rows.any { it.showDetail })
        assertEquals(SensorStatus.SENSOR_LOCATION_MISSING, rows[0].sensorStatus)

        // A lone sensor of its category shows its values; a category without sensors says so.
        viewModel.getHomeState(SensorLocation2.INDOOR, null, null, false)
        val indoor = viewModel.homeItems.await().single() as SensorStatusItem
        assertEquals("IN-1" to true, indoor.sensor.sensorId to indoor.showDetail)
        assertEquals(3, indoor.sensorDetailValues.size)
        viewModel.getHomeState(SensorLocation2.AROUND_YOU, null, null, false)
        assertEquals(listOf(EmptyIndoorItem), viewModel.homeItems.await())

        viewModel.getLicenses()
        assertEquals(3, viewModel.licenseCount.await())
    }
}
