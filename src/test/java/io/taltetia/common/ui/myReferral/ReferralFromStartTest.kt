package io.taltetia.common.ui.myReferral

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.taltetia.app.FromStart
import io.taltetia.app.R
import io.taltetia.app.ui.home.HomeActivity
import io.taltetia.framework.api.request.AlgorandAccount
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the start: the referral screen shows the user's code and copies it; the payout
 * account is sent to the backend only once one of the device's accounts is chosen.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralFromStartTest {
    private val fs = FromStart()

    @After
    fun stop() = fs.stop()

    @Test
    fun theCodeShowsAndTheChosenAccountBecomesThePayoutAccount() {
        fs.account(MAIL)
        val wallet = AlgorandAccount("Payout", "PAYOUT-ADDRESS", "")
        runBlocking { fs.graph.walletRepository().addAccount(wallet) }
        val home = fs.launch<HomeActivity>()
        val user = fs.server.state.accounts.getValue(MAIL)

        fs.graph.navigator().openReferral(home)
        val screen = fs.follow<ReferralCodeActivity>()
        assertEquals(user.referralCode, screen.findViewById<TextView>(R.id.referralCodeText).text.toString())
        screen.findViewById<View>(R.id.copyButton).performClick()
        val clipboard = fs.app.getSystemService(ClipboardManager::class.java)
        assertEquals(user.referralCode, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Nothing chosen yet: updating sends nothing.
        screen.findViewById<View>(R.id.updateButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(user.referralAccount)

        val list = screen.findViewById<RecyclerView>(R.id.accountList)
        fs.await { list.getChildAt(0) }.performClick()
        screen.findViewById<View>(R.id.updateButton).performClick()
        assertEquals(wallet.address, fs.await { user.referralAccount })
        assertNotNull(fs.await { screen.supportFragmentManager.findFragmentByTag("UPDATED_SUCCESS") })
    }

    private companion object {
        const val MAIL = "referral@example.org"
    }
}
