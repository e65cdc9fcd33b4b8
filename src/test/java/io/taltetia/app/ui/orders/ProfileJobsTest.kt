package io.taltetia.app.ui.orders

import android.app.Activity
import app.core.KycStatus
import app.core.KycVerificationLauncher
import app.core.OrderItem
import app.core.PaginationItem
import app.core.StandInBackend
import app.core.await
import io.taltetia.common.ui.kycVerification.KycVerificationActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Orders and the identity check (KYC), through their view model and launcher against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileJobsTest {
    private val backend = StandInBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun ordersArePagedAndAnOrderIsFoundByItsId() {
        runBlocking { backend.users.signUp("ord@example.org", "ord-password", null) }
        repeat(12) { backend.server.state.grantLicence("ord@example.org", "LIC-$it", "Licence $it", 1, 1, 1, false) }
        val viewModel = OrdersViewModel(backend.users, backend.app)

        viewModel.getOrders()
        val first = viewModel.ordersState.await()
        assertEquals(11, first.size)
        val more = first.last() as PaginationItem
        assertEquals(10, more.page)

        viewModel.getOrders(more.page)
        val all = viewModel.ordersState.await()
        assertEquals(12, all.size)
        assertTrue(all.all { it is OrderItem })
        assertEquals(listOf("LIC-0"), (all.last() as OrderItem).entity.products.map { it.code })

        val id = (all[3] as OrderItem).entity.orderID
        assertEquals(id, viewModel.findOrderById(id)?.orderID)
        assertNull(viewModel.findOrderById("no-such-order"))
    }

    @Test
    fun theIdentityCheckStaysUnverifiedUntilGrantedAndOpensItsPage() = runBlocking {
        backend.users.signUp("kyc@example.org", "kyc-password", null)
        val session = backend.users.getProfile()
        assertFalse(session.status!!.isVerified())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        KycVerificationLauncher.launch(activity, session.sessionId)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(KycVerificationActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra(KycVerificationActivity.EXTRA_KYC_LINK)!!.contains("session_id=${session.sessionId}"))

        backend.server.state.grantKyc("kyc@example.org", KycStatus.STATUS_2.value)
        assertTrue(backend.users.getProfile().status!!.isVerified())
    }
}
