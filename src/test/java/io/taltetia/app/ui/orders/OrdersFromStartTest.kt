package io.taltetia.app.ui.orders

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.taltetia.app.FromStart
import io.taltetia.app.R
import io.taltetia.common.ui.settings.profile.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the start: from the settings tab to the profile and its orders, the user's orders
 * from the stand-in backend; a tapped order opens its detail with its code and its
 * product lines' totals.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersFromStartTest {
    private val start = FromStart()

    @After
    fun tearDown() = start.stop()

    /** The list [id] of this screen, laid out once it has rows. */
    private fun Activity.list(id: Int): RecyclerView {
        val list = start.await { findViewById<RecyclerView>(id)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        return list
    }

    /** Taps the settings row labelled [label] in the list [id]. */
    private fun Activity.tapSetting(id: Int, label: Int) = list(id).let { list ->
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.label).text == getString(label) }.performClick()
    }

    @Test
    fun anOrderOfTheListOpensItsDetail() {
        val mail = "buyer@example.org"
        start.account(mail)
        start.server.state.grantLicence(mail, "LIC-7", "Outdoor licence", 1, 1, 4, false)
        // The store could not refund the order: the list and the detail say so.
        start.server.state.accounts.getValue(mail).orders.let { it[0] = it[0] + ("status" to "failed_refund") }
        val home = start.launch<Activity>()
        home.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_settings
        home.tapSetting(R.id.settingsList, R.string.profile)
        start.follow<ProfileActivity>().tapSetting(R.id.settingsList, R.string.orders)
        val orders = start.follow<OrdersActivity>()

        val order = orders.list(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(orders.getString(R.string.failed_refund), order.findViewById<TextView>(R.id.status).text)
        order.performClick()
        val code = start.await { orders.findViewById<View>(R.id.orderCode)?.findViewById<TextView>(R.id.valueView)?.text?.toString() }
        assertEquals(start.server.state.accounts.getValue(mail).orders.single()["orderCode"], code)
        val detail = orders.findViewById<View>(R.id.orderCode).parent as View
        assertEquals(orders.getString(R.string.failed_refund), detail.findViewById<View>(R.id.status).findViewById<TextView>(R.id.valueView).text)

        // Four licences at 49 with 22% VAT each: the line's total is the order's, 239.12.
        val line = orders.list(R.id.products).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(line.findViewById<View>(R.id.totalView).findViewById<TextView>(R.id.valueView).text.endsWith(" 239.12"))
    }
}
