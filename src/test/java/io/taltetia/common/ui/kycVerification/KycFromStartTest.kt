package io.taltetia.common.ui.kycVerification

import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import io.taltetia.app.FromStart
import io.taltetia.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the start: the home tab asks a user whose identity is not checked to verify it; the
 * verification page opens on the session that the stand-in backend gives, and the user stays
 * unverified until the check itself says otherwise.
 */
@RunWith(RobolectricTestRunner::class)
class KycFromStartTest {
    private val start = FromStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theVerificationPageOpensOnTheBackendsSession() {
        val mail = "kyc@example.org"
        val home = start.signIn(mail)
        val sensorsTab = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        val ask = start.await { (sensorsTab.findFragmentByTag("kycVerifyDialog") as DialogFragment?)?.takeIf { it.isResumed } }
        ask.requireView().findViewById<View>(R.id.positiveButton).performClick()

        val page = start.follow<KycVerificationActivity>()
        val loaded = Uri.parse(shadowOf(page.findViewById<WebView>(R.id.webPageView)).lastLoadedUrl)
        assertEquals(start.server.state.accounts.getValue(mail).kycSession, loaded.getQueryParameter("session_id"))
        assertFalse(start.graph.userRepository().isVerified())
    }
}
