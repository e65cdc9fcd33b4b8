package io.taltetia.app.ui.home.maps

import android.app.Application
import app.core.*
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The map job through its view model: what the camera and the panel load from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapsViewModelTest {
    private val backend = StandInBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun mapLoadsClustersCellsOrPinsByZoomAndCategory() {
        runBlocking { backend.users.signUp("maps@example.org", "maps-password", null) }
        val viewModel = MapsViewModel(
            MapRepositoryImpl(backend.remote, 10), backend.users,
            SensorRepositoryImpl(backend.remote, backend.wallet, 10, false), backend.app,
        )
        val city = BoundingBox(GeoLocation(45.52, 9.28), GeoLocation(45.40, 9.10))

        // Zoomed out, the global sensors come as clusters that hold them all.
        viewModel.updateMapState(city, 8)
        assertEquals(40, viewModel.clusters.await().values.sumOf { it.count })

        // Zoomed in, as geohash cells drawn with four corners.
        viewModel.updateMapState(city, 13)
        val cells = viewModel.geoHashes.await()
        assertTrue(cells.isNotEmpty() && cells.values.all { it.points.size == 4 })

        // Another category shows the pins of that category only.
        viewModel.setCategory(SensorLocation.INDOOR)
        val pins = viewModel.mySensors.await()
        assertEquals(8, pins.size)
        assertTrue(pins.values.all { it.category == SensorLocation2.INDOOR && it.pollutionValue != null })
    }
}
