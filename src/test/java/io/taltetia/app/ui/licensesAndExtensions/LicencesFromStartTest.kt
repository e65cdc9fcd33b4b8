package io.taltetia.app.ui.licensesAndExtensions

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.taltetia.app.FromStart
import io.taltetia.app.R
import io.taltetia.app.ui.home.HomeActivity
import io.taltetia.app.ui.licensesAndExtensions.licensesAndExtensionsDetail.LicensesAndExtensionsDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the start: a signed-in user's licences from the backend are listed with how many
 * are used; a licence opens its detail (the user's licensed sensors) only with the detail flag on.
 */
@RunWith(RobolectricTestRunner::class)
class LicencesFromStartTest {
    private val fs = FromStart()
    private val state get() = fs.server.state

    @After
    fun stop() = fs.stop()

    @Test
    fun licencesAreListedAndOpenTheirDetailOnlyWithTheFlag() {
        fs.account(MAIL)
        state.grantLicence(MAIL, "OUT-1", "Outdoor licence", 2, 3, 2, false)
        state.activate(state.accounts.getValue(MAIL), SENSOR, "SENSOR-WALLET", 45.46, 9.19, "OUT-1")
        val home = fs.launch<HomeActivity>()

        fs.graph.reportNavigator().openLicenses(home)
        val screen = fs.follow<LicensesAndExtensionsActivity>()
        val list = screen.findViewById<RecyclerView>(R.id.licensesList)
        val row = fs.await { fs.rows(list).getOrNull(1) }
        assertEquals("Type 2", row.text(R.id.typeText))
        assertEquals("3 years", row.text(R.id.durationText))
        assertEquals("1 of 2 used", row.text(R.id.usedTotalText))

        // The detail flag is off: a tap opens nothing.
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(fs.app).nextStartedActivity)

        fs.graph.featureStore().setFeature("LicensesAndExtensionsDetail", true)
        screen.findViewById<View>(R.id.licensesTab).performClick()
        fs.await { fs.rows(list).getOrNull(1) }.performClick()
        val intent = fs.nextScreen()
        assertEquals(2, intent.getIntExtra("type", 0))
        assertEquals(3, intent.getIntExtra("years", 0))
        val detail = fs.follow<LicensesAndExtensionsDetailActivity>(intent)
        assertEquals("Licences of type 2, 3 years", detail.findViewById<TextView>(R.id.titleView).text.toString())
        // The licensed sensor is a row, in force; the next page, asked for at the list's end, is
        // empty and ends the list.
        val rows = detail.findViewById<RecyclerView>(R.id.recyclerView)
        val sensorRow = fs.await { fs.rows(rows).firstOrNull() }
        assertEquals(SENSOR, sensorRow.findViewById<View>(R.id.nameRow).text(R.id.value))
        assertEquals("Active", sensorRow.findViewById<View>(R.id.statusRow).text(R.id.value))
        rows.scrollToPosition(1)
        fs.await { rows.adapter!!.itemCount.takeIf { it == 1 } }

        // Pulling down lists the first page afresh, with a sensor licensed since, each once.
        state.activate(state.accounts.getValue(MAIL), "OUT-0002", "SENSOR-WALLET", 45.46, 9.19, "OUT-1")
        fs.pull(detail.findViewById(R.id.swipeRefresh))
        fun name(row: View) = row.findViewById<View?>(R.id.nameRow)?.text(R.id.value)
        fs.row(rows) { name(it) == "OUT-0002" }
        val names = fs.await { fs.row(rows) { true }; fs.rows(rows).map(::name).takeIf { null !in it }?.filterNotNull() }
        assertEquals(listOf(SENSOR, "OUT-0002"), names.sorted())
    }


    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private companion object {
        const val MAIL = "licences@example.org"
        const val SENSOR = "OUT-0001"
    }
}
