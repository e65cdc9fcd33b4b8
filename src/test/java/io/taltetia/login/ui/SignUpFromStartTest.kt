package io.taltetia.login.ui

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.core.SessionStore
import io.taltetia.app.FromStart
import io.taltetia.app.R
import io.taltetia.login.ui.login.LoginActivity
import io.taltetia.login.ui.signup.SignUpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the start: from the launcher's login screen to sign-up; a wrong referral code is
 * refused, the referrer's code signs the new user up on the stand-in backend with that referrer.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpFromStartTest {
    private val start = FromStart()

    @After
    fun tearDown() = start.stop()

    /** Taps the link of the text [id] (a text without marked links takes a tap anywhere). */
    private fun Activity.tapLink(id: Int) = findViewById<TextView>(id).let { view ->
        val spans = (view.text as? Spanned)?.getSpans(0, view.text.length, ClickableSpan::class.java)
        spans?.firstOrNull()?.onClick(view) ?: view.performClick()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun openSignUp(): SignUpActivity {
        SessionStore.clearSession()
        start.launch<LoginActivity>().tapLink(R.id.signup)
        return start.follow()
    }

    @Test
    fun theReferrersCodeSignsTheNewUserUp() {
        start.account("referrer@example.org")
        val code = start.server.state.accounts.getValue("referrer@example.org").referralCode
        val signUp = openSignUp()
        signUp.type(R.id.atvEmailLog, "new@example.org")
        signUp.type(R.id.atvPasswordLog, "Sign-up-pass1")
        signUp.findViewById<CheckBox>(R.id.termsCheckBox).isChecked = true

        signUp.type(R.id.tvReferral, "NOSUCH99")
        signUp.findViewById<View>(R.id.signUpButton).performClick()
        start.await { signUp.supportFragmentManager.findFragmentByTag("ErrorDialog") as DialogFragment? }.dismissNow()
        assertNull(start.server.state.accounts["new@example.org"])

        signUp.type(R.id.tvReferral, code)
        signUp.findViewById<View>(R.id.signUpButton).performClick()
        assertEquals("referrer@example.org", start.await { start.server.state.accounts["new@example.org"] }.referredBy)
    }
}
