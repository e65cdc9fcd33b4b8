package io.taltetia.common.ui.settings

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.DebugMenuBottomSheet
import app.core.RefreshableLayout
import io.taltetia.app.FromStart
import io.taltetia.app.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the start: in a developer build, ten taps on the settings tab's version text within
 * five seconds turn developer mode on; its row opens the debug menu with the ESP and lifecycle
 * logs, whose feature toggle sets the flag that the licences screen reads.
 */
@RunWith(RobolectricTestRunner::class)
class DebugMenuFromStartTest {
    private val start = FromStart()

    @Before
    fun developerBuild() {
        System.setProperty("app.developer", "true")
    }

    @After
    fun tearDown() {
        start.stop()
        System.clearProperty("app.developer")
    }

    @Test
    fun tenQuickTapsOnTheVersionOpenTheDebugMenuWhoseToggleSetsTheFeature() {
        val home = start.signIn("dev@example.org")
        val settings = start.tab<SettingsFragment>(home, R.id.navigation_settings).requireView()
        val version = settings.findViewById<TextView>(R.id.versionText)
        val list = settings.findViewById<RecyclerView>(R.id.settingsList)
        start.await { list.adapter!!.itemCount.takeIf { it > 0 } }
        fun debugRow() = rows(list).firstOrNull {
            it.findViewById<TextView>(R.id.label).text.toString() == home.getString(R.string.developer_mode)
        }

        // Nine taps, then one more than five seconds after the first: that one starts a new run.
        val flags = start.graph.featureFlagStore()
        repeat(9) { version.performClick() }
        Thread.sleep(5_100)
        version.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(flags.isLoaded())
        assertNull(debugRow())

        // Nine more within five seconds of it make ten.
        repeat(9) { version.performClick() }
        start.await { debugRow() }.performClick()
        val sheet = start.await {
            home.supportFragmentManager.findFragmentByTag("debugMenuBottomSheet") as? DebugMenuBottomSheet
        }
        val rows = start.await { rows((sheet.view as RefreshableLayout).recyclerView).takeIf { it.isNotEmpty() } }
        val texts = rows.map { (it as TextView).text.toString() }
        assertTrue("EspManager Logs" in texts && "SettingsFragment: ON_RESUME" in texts)

        assertFalse(flags.isFeatureEnabled("LicensesAndExtensionsDetail"))
        rows.filterIsInstance<SwitchCompat>().single().performClick()
        assertTrue(flags.isFeatureEnabled("LicensesAndExtensionsDetail"))
    }

    /** Every row of [list] as its adapter binds it (the screen shows those that fit). */
    private fun rows(list: RecyclerView): List<View> {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(list, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }.itemView
        }
    }
}
