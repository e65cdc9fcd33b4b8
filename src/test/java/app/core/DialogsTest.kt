package app.core

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import io.taltetia.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    @Test
    fun resDialogShowsItsTextAndConfirmingRunsTheCallbackAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var confirmed = 0
        activity.showResDialog(R.string.password_changed_message, "Changed") { confirmed++ }
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("Changed") as DialogFragment
        val view = dialog.requireView()
        assertEquals("Your password was changed.", view.findViewById<TextView>(R.id.dialogMessage).text.toString())
        view.findViewById<Button>(R.id.dialogConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, confirmed)
        assertNull(activity.supportFragmentManager.findFragmentByTag("Changed"))
    }
}
