package io.taltetia.app.ui.orders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.taltetia.app.FromStart
import io.taltetia.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 23 from the start: after the launcher, the profile's navigator opens the user's orders from
 * the stand-in backend; a tapped order opens its detail with its code.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersFromStartTest {
    private val start = FromStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun anOrderOfTheListOpensItsDetail() {
        val mail = "buyer@example.org"
        start.account(mail)
        start.server.state.grantLicence(mail, "LIC-7", "Outdoor licence", 1, 1, 1, false)
        val home = start.launch<android.app.Activity>()
        start.graph.profileNavigator().openOrders(home)
        val orders = start.follow<OrdersActivity>()

        val list = start.await { orders.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val code = start.await { orders.findViewById<View>(R.id.orderCode)?.findViewById<TextView>(R.id.valueView)?.text?.toString() }
        assertEquals(start.server.state.accounts.getValue(mail).orders.single()["orderCode"], code)
    }
}
