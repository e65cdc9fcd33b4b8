package app.core

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.pandulapeter.beagle.modules.LifecycleLogListModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DebugMenuTest {

    private fun items(flags: MutableList<Boolean>) = arrayOf(
        TitleItem("Developer mode"),
        EspLogItem("EspManager Logs".asTextCursor(), 2, tag = "EspManager"),
        LifecycleLogListModule(),
        FeatureToggleItem("Licenses/Extensions Detail", false, showAsMultilineItem = true,
            key = "LicensesAndExtensionsDetail", onValueChanged = { flags += it }),
    )

    @Test
    fun menuListsEspAndLifecycleLogsAndKeepsTheToggledFeature() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val flags = mutableListOf<Boolean>()
        DebugMenu.setItems(*items(flags))
        // Logged the way EspManager logs; the menu's ESP list shows only its tag.
        listOf("first" to "EspManager", "wallet" to "Wallet", "second" to "EspManager", "third" to "EspManager")
            .forEach { (message, tag) -> AppLogger.tag(tag).debug(message) }

        assertTrue(DebugMenu.show())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(DebugMenu.show())
        val sheet = activity.supportFragmentManager.findFragmentByTag("debugMenuBottomSheet") as DebugMenuBottomSheet
        @Suppress("UNCHECKED_CAST")
        val adapter = (sheet.view as RefreshableLayout).recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(sheet.view as RefreshableLayout, adapter.getItemViewType(position))
                .also { adapter.onBindViewHolder(it, position) }.itemView as TextView
        }
        val texts = rows.map { it.text.toString() }

        // Only EspManager's messages, the newest two, newest first.
        assertEquals(listOf("Developer mode", "EspManager Logs", "third", "second"), texts.take(4))
        assertTrue("AppCompatActivity: ON_RESUME" in texts)
        assertTrue("DebugMenuBottomSheet: ON_CREATE" in texts)

        val toggle = rows.last() as SwitchCompat
        assertFalse(toggle.isChecked)
        toggle.performClick()
        assertEquals(listOf(true), flags)

        // Built again (as each settings view does), the toggle shows the value set.
        DebugMenu.setItems(*items(flags))
        shadowOf(Looper.getMainLooper()).idle()
        val again = adapter.onCreateViewHolder(sheet.view as RefreshableLayout, adapter.getItemViewType(adapter.itemCount - 1))
        adapter.onBindViewHolder(again, adapter.itemCount - 1)
        assertTrue((again.itemView as SwitchCompat).isChecked)

        // Off again and closed, as the next test that opens the menu expects it.
        (again.itemView as SwitchCompat).performClick()
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(DebugMenu.implementation.isMenuShown)
    }
}
