package io.taltetia.app.ui.home.maps

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core.*
import com.google.gson.Gson
import io.taltetia.app.ui.geoHashDetail.GeohashViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.keystore.AndroidKeyStoreStandIn

/** The map jobs' view models over the real repositories and the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapJobsTest {
    private lateinit var backend: StandInBackend
    private val users get() = backend.users
    private lateinit var maps: MapRepositoryImpl

    @Before
    fun setUp() {
        backend = StandInBackend()
        maps = MapRepositoryImpl(backend.remote, 10)
        runBlocking { users.signUp("map@example.org", "map-password", null) }
    }

    @After
    fun tearDown() = backend.stop()

    /** Runs the main looper until [state] holds a result or an error. */
    private fun <T> await(state: ResultState<T>) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state.value != null || state.error.value != null) return
            Thread.sleep(10)
        }
    }

    @Test
    fun geohashDetailIsTheLoadedCellWithTheAqiScale() {
        val viewModel = GeohashViewModel(maps, users)

        // Before the map has loaded its cells there is no detail to show.
        viewModel.getGeohashDetail("u0nd9")
        await(viewModel.detailState)
        assertEquals("geohashes are null", viewModel.detailState.error.value?.message)

        val cell = runBlocking { maps.getGeohashesInBoundingBox(45.52, 9.10, 45.40, 9.28, "day", "5", 0, true) }.first()
        val loaded = GeohashViewModel(maps, users).apply { getGeohashDetail(cell.hash) }
        await(loaded.detailState)
        assertEquals(cell, loaded.detailState.value!!.first)
        assertEquals(listOf(0, 51, 101, 151), loaded.detailState.value!!.second)

        // A cell the last load does not hold has no detail.
        val missing = GeohashViewModel(maps, users).apply { getGeohashDetail("nothere") }
        await(missing.detailState)
        assertNull(missing.detailState.value!!.first)
    }
}
