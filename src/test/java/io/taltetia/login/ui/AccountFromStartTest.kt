package io.taltetia.login.ui

import android.app.Activity
import android.text.InputType
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.core.AppNavigator
import app.core.SessionStore
import io.taltetia.app.FromStart
import io.taltetia.app.R
import io.taltetia.app.ui.home.HomeActivity
import io.taltetia.login.ui.account.AccountActivity
import io.taltetia.login.ui.change_password.ChangePasswordActivity
import io.taltetia.login.ui.forgot_password.ForgotPasswordActivity
import io.taltetia.login.ui.login.LoginActivity
import io.taltetia.login.ui.reset_password.ResetPasswordActivity
import io.taltetia.login.ui.verify_email.VerifyActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account jobs from the start: the launcher leads to the login screen, the user types and
 * taps, and the result is checked on the stand-in backend and the saved session.
 */
@RunWith(RobolectricTestRunner::class)
class AccountFromStartTest {
    private val start = FromStart()

    @After
    fun tearDown() = start.stop()

    private val loggedIn get() = start.graph.userRepository().accessToken.isNotEmpty()

    /** A verified account [mail] that is not signed in on this device. */
    private fun account(mail: String) {
        start.account(mail)
        SessionStore.clearSession()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.tapLink(id: Int) = findViewById<TextView>(id).let { view ->
        val spans = (view.text as? Spanned)?.getSpans(0, view.text.length, ClickableSpan::class.java)
        spans?.firstOrNull()?.onClick(view) ?: view.performClick()
    }

    private fun FragmentActivity.dialog(tag: String) =
        start.await { supportFragmentManager.findFragmentByTag(tag) as DialogFragment? }

    /** After a sign-in the app offers biometric unlock; the user says no. */
    private fun FragmentActivity.declineBiometricUnlock() =
        dialog("EnableBiometric").requireView().findViewById<Button>(R.id.cancelButton).performClick()

    private fun nextScreenName() = start.nextScreen().component!!.className

    private fun LoginActivity.logIn(mail: String, password: String) {
        type(R.id.atvEmailLog, mail)
        type(R.id.atvPasswordLog, password)
        tap(R.id.loginButton)
    }

    private fun canLogIn(mail: String, password: String) =
        runCatching { start.server.state.login(mail, password) }.isSuccess

    @Test
    fun logInSavesTheSessionAndGoesHome() {
        account("login@example.org")
        val login = start.launch<LoginActivity>()
        login.logIn("login@example.org", FromStart.PASSWORD)
        login.declineBiometricUnlock()
        assertEquals(HomeActivity::class.java.name, nextScreenName())
        assertTrue(loggedIn)
    }

    @Test
    fun skipBrowsesAsAGuest() {
        val login = start.launch<LoginActivity>()
        login.tap(R.id.skipContainer)
        assertEquals(HomeActivity::class.java.name, nextScreenName())
        assertFalse(loggedIn)
    }

    @Test
    fun anUnverifiedLoginOpensTheEmailCheckWhichResendsAndLogsInOnceVerified() {
        runBlocking { start.graph.userRepository().signUp("check@example.org", FromStart.PASSWORD, null) }
        val login = start.launch<LoginActivity>()
        login.logIn("check@example.org", FromStart.PASSWORD)
        val verify = start.follow<VerifyActivity>()

        val sent = start.server.state.outbox.size
        verify.tap(R.id.resend)
        start.await { start.server.state.outbox.size.takeIf { it > sent } }
        val link = start.server.state.outbox.last { it.to == "check@example.org" }.link!!
        (URL(link).openConnection() as HttpURLConnection).run { assertEquals(200, responseCode); disconnect() }

        verify.tap(R.id.verifyButton)
        verify.declineBiometricUnlock()
        assertEquals(HomeActivity::class.java.name, nextScreenName())
        assertTrue(loggedIn)
    }

    @Test
    fun forgotPasswordMailsACodeThatResetsThePassword() {
        account("reset@example.org")
        val login = start.launch<LoginActivity>()
        login.tapLink(R.id.tvForgotPass)
        val forgot = start.follow<ForgotPasswordActivity>()
        forgot.type(R.id.atvEmailLog, "reset@example.org")
        forgot.tap(R.id.submitButton)
        forgot.dialog("CheckMailDialog").requireView().findViewById<Button>(R.id.dialogConfirm).performClick()

        val reset = start.follow<ResetPasswordActivity>()
        val code = start.server.state.outbox.last { it.to == "reset@example.org" }.code
        listOf(R.id.codeDigit1, R.id.codeDigit2, R.id.codeDigit3, R.id.codeDigit4, R.id.codeDigit5, R.id.codeDigit6)
            .forEachIndexed { i, id -> reset.type(id, code[i].toString()) }
        reset.type(R.id.atvNewPassword, "Reset-password-42")
        reset.tap(R.id.submitButton)
        reset.dialog("PasswordUpdatedDialog")
        assertTrue(canLogIn("reset@example.org", "Reset-password-42"))
        assertFalse(canLogIn("reset@example.org", FromStart.PASSWORD))
    }

    /** The account screen as the profile's account row opens it, for a signed-in user. */
    private fun accountScreen(mail: String): AccountActivity {
        val home = start.signIn(mail)
        AppNavigator().openAccount(home)
        return start.follow()
    }

    @Test
    fun changePasswordFromTheAccountScreen() {
        val account = accountScreen("change@example.org")
        account.tap(R.id.changePassword)
        val change = start.follow<ChangePasswordActivity>()
        // The eye shows the password typed, and a second tap hides it again.
        val old = change.findViewById<EditText>(R.id.atvOldPassword)
        change.tap(R.id.oldButtonEye)
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, old.inputType and InputType.TYPE_MASK_VARIATION)
        change.tap(R.id.oldButtonEye)
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, old.inputType and InputType.TYPE_MASK_VARIATION)
        change.type(R.id.atvOldPassword, FromStart.PASSWORD)
        change.type(R.id.atvNewPassword, "Changed-password-42")
        change.tap(R.id.submitButton)
        start.await { canLogIn("change@example.org", "Changed-password-42").takeIf { it } }
        assertFalse(canLogIn("change@example.org", FromStart.PASSWORD))
    }

    @Test
    fun deleteAccountTakesThePasswordAndRemovesTheAccount() {
        val account = accountScreen("delete@example.org")
        account.tap(R.id.deleteAccount)
        val dialog = account.dialog("DeleteAccountDialog").requireView()
        dialog.findViewById<EditText>(R.id.atvPassword).setText(FromStart.PASSWORD)
        dialog.findViewById<View>(R.id.buttonConfirm).performClick()
        assertEquals(LoginActivity::class.java.name, nextScreenName())
        assertFalse("delete@example.org" in start.server.state.accounts)
        assertFalse(start.graph.userRepository().isRegistered())
    }

    @Test
    fun logOutFromTheAccountScreenEndsTheSession() {
        val account = accountScreen("logout@example.org")
        account.tap(R.id.logout)
        account.dialog("LogoutDialog").requireView().findViewById<View>(R.id.logoutButton).performClick()
        assertEquals(LoginActivity::class.java.name, nextScreenName())
        assertFalse(start.graph.userRepository().isRegistered())
    }
}
