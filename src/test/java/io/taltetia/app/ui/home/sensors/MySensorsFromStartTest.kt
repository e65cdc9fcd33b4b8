package io.taltetia.app.ui.home.sensors

import android.app.Activity
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import io.taltetia.app.FromStart
import io.taltetia.app.R
import io.taltetia.app.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Sensor

/**
 * From the start: the launcher leads a signed-in user to the home tab, which lists the
 * user's sensors from the backend and, once the location arrives, the air quality around it; a
 * guest who picks the indoor list is asked to sign in.
 */
@RunWith(RobolectricTestRunner::class)
class MySensorsFromStartTest {
    private val start = FromStart()

    @After
    fun tearDown() = start.stop()

    /** The texts that the rows of the home list show (each row bound as the list binds it). */
    private fun HomeActivity.rows(): List<String> {
        val list = findViewById<RecyclerView?>(R.id.sensorsRecyclerView) ?: return emptyList()
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            val text = holder.itemView.findViewById<TextView?>(R.id.value) ?: holder.itemView.findViewById<TextView?>(R.id.emptyText)
                ?: holder.itemView.findViewById<TextView?>(R.id.timeText)
            text?.text?.toString().orEmpty()
        }
    }

    private fun HomeActivity.sensorsTab() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager

    @Test
    fun theHomeTabListsTheUsersSensors() {
        val mail = "sensors@example.org"
        start.server.state.sensors += Sensor("OUT-1", "Roof", 1, "outdoor", mail).apply { lat = 45.0; lng = 9.0 }

        val home = start.signIn(mail)

        start.await { home.rows().takeIf { "Roof" in it } }

        // Pulling the list down loads it again, with a sensor added since.
        start.server.state.sensors += Sensor("OUT-2", "Garden", 1, "outdoor", mail).apply { lat = 45.0; lng = 9.0 }
        start.pull(home.findViewById(R.id.pullToRefresh))
        start.await { home.rows().takeIf { "Garden" in it } }

        // The location arrives, as the fused client hands it to the fragment: the around-you card
        // shows the time of the readings near it.
        val fragment = home.sensorsTab().fragments.filterIsInstance<SensorFragment>().single()
        val callback = SensorFragment::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }
            .get(fragment) as LocationCallback
        callback.onLocationResult(LocationResult.create(listOf(Location("gps").apply { latitude = 45.001; longitude = 9.0 })))
        start.await { home.rows().takeIf { rows -> rows.any { it.matches(Regex("\\d\\d:\\d\\d(:\\d\\d)?.*")) } } }
    }

    @Test
    fun aGuestIsAskedToSignInForTheIndoorList() {
        val login = start.launch<Activity>()
        login.findViewById<View>(R.id.skipContainer).performClick()
        val home = start.follow<HomeActivity>()
        start.await { home.rows().takeIf { it.isNotEmpty() } }

        home.findViewById<View>(R.id.indoorRadioButton).performClick()

        start.await { home.sensorsTab().findFragmentByTag("LoginDialog") as DialogFragment? }
        assertEquals(emptyList<String>(), start.await { home.rows().takeIf { it.isEmpty() } })
    }
}
