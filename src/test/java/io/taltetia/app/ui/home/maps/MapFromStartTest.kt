package io.taltetia.app.ui.home.maps

import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.core.GeohashDetailFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import io.taltetia.app.FromStart
import io.taltetia.app.R
import io.taltetia.app.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.maps.MapRendererStandIn

/**
 * From the start: signed in, the map tab draws the air quality of the area in view
 * (clusters zoomed out, cells zoomed in, tier-one cells in detail) in the configured colours, and a
 * tapped cell opens its detail. The map itself is the renderer stand-in; the app's own map code
 * runs from the calls the map makes (ready, camera idle, a tap).
 */
@RunWith(RobolectricTestRunner::class)
class MapFromStartTest {
    private val start = FromStart()
    private val renderer = MapRendererStandIn(10f, LatLngBounds(LatLng(45.40, 9.10), LatLng(45.52, 9.28)))

    @After
    fun tearDown() = start.stop()

    /** Signs in, opens the map tab and hands its fragment the map once the map is ready. */
    private fun openMap(): Pair<HomeActivity, MapsFragment> {
        val home = start.signIn("map@example.org")
        val maps = start.tab<MapsFragment>(home, R.id.navigation_map)
        maps.onMapReady(renderer.map)
        return home to maps
    }

    /** The camera settles at [zoom]; waits until the map holds what [drawn] looks for (a copy of it). */
    private fun <T> idleAt(zoom: Float, drawn: () -> T?): T {
        renderer.zoom = zoom
        renderer.cameraIdle()
        return start.await(drawn)
    }

    private fun fills(shapes: List<MapRendererStandIn.Shape>) =
        shapes.map { it.options as PolygonOptions }.filter { it.isVisible }.map { it.fillColor }.toSet()

    @Test
    fun mapDrawsClustersCellsAndTierCellsOfTheAreaInView() {
        val (_, maps) = openMap()
        // The user's identity is not verified: the opt-in dialog comes with the map.
        val optIn = start.await { maps.childFragmentManager.findFragmentByTag("InformativeDialog") as? DialogFragment }
        optIn.requireView().findViewById<Button>(R.id.dialogConfirm).performClick()
        assertTrue(start.graph.userRepository().isOptedIn())

        // Zoomed out, the sensors come as clusters, and the detailed view is off.
        val clusters = idleAt(10f) { renderer.markers.toList().takeIf { it.isNotEmpty() } }
        assertTrue(clusters.all { it.tag is String && (it.options as MarkerOptions).title!!.toInt() > 0 })
        val view = maps.requireView()
        assertEquals("Zoom: 10", view.findViewById<TextView>(R.id.zoomLabel).text.toString())
        assertFalse(view.findViewById<Button>(R.id.detailedToggle).isEnabled)

        // From zoom 12, cells coloured by the AQI scale of the configuration.
        val cells = idleAt(13f) { renderer.polygons.toList().takeIf { p -> p.any { (it.options as PolygonOptions).isVisible } } }
        val aqiScale = setOf(0x992E7D32, 0x99F9A825, 0x99EF6C00, 0x99C62828).map { it.toInt() }
        assertTrue(fills(cells).isNotEmpty() && aqiScale.containsAll(fills(cells)))

        // The detailed view shows the tier-one cells in the two tier colours.
        view.findViewById<Button>(R.id.detailedToggle).performClick()
        val tiers = start.await { renderer.polygons.toList().takeIf { p -> p.isNotEmpty() && fills(p) != fills(cells) } }
        assertEquals(setOf(0x801565C0.toInt(), 0x8090CAF9.toInt()), fills(tiers))
    }

    @Test
    fun tappedCellOpensItsDetail() {
        val (home, _) = openMap()
        val cells = idleAt(13f) { renderer.polygons.filter { (it.options as PolygonOptions).isVisible }.takeIf { it.isNotEmpty() } }
        val hash = cells.first().tag as String

        renderer.tapPolygon(hash)
        val detail = start.await { home.supportFragmentManager.findFragmentByTag("geohashDetail") as? GeohashDetailFragment }
        assertEquals(hash, detail.requireArguments().getString("geohashId"))
        // The cell's readings as rows: its AQI level, sensor count and values.
        val rows = start.await { detail.view?.findViewById<ViewGroup>(R.id.valuesContainer)?.takeIf { it.childCount > 2 } }
        assertTrue(rows.childCount > 2)
    }
}
