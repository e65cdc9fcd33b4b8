package io.taltetia.login.ui

import app.core.AlreadyExistException
import app.core.EmptyErrorScope
import app.core.InvalidCodeError
import app.core.InvalidCredentials
import app.core.InvalidEmailError
import app.core.InvalidPasswordError
import app.core.LoginSuccess
import app.core.ErrorCode404Exception
import app.core.RefreshWalletUseCase
import app.core.SessionStore
import app.core.StandInBackend
import app.core.await
import io.taltetia.login.ui.change_password.ChangePasswordViewModel
import io.taltetia.login.ui.delete_account.DeleteAccountViewModel
import io.taltetia.login.ui.forgot_password.ForgotPasswordViewModel
import io.taltetia.login.ui.login.LoginViewModel
import io.taltetia.login.ui.logout.LogoutViewModel
import io.taltetia.login.ui.reset_password.ResetPasswordViewModel
import io.taltetia.login.ui.signup.SignUpViewModel
import io.taltetia.login.ui.verify_email.VerifyEmailViewModel
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account jobs through their view models, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountJobsTest {
    private val backend = StandInBackend()
    private val users = backend.users

    @After
    fun tearDown() = backend.stop()

    private fun cascade() = RefreshWalletUseCase(users, backend.wallet)

    private fun signUp(mail: String, password: String) {
        val viewModel = SignUpViewModel(users)
        viewModel.signUp(mail, password, null)
        assertTrue(viewModel.loadingState.await())
    }

    private fun followVerificationLink(mail: String) {
        val link = backend.server.state.outbox.last { it.to == mail }.link!!
        (URL(link).openConnection() as HttpURLConnection).run { assertEquals(200, responseCode); disconnect() }
    }

    private fun login(mail: String, password: String) = LoginViewModel(users).run {
        login(mail, password)
        loginState.await()
    }

    @Test
    fun signUpChecksItsInputAndRefusesAKnownAddress() {
        val viewModel = SignUpViewModel(users)
        viewModel.signUp("not-an-address", "good-password-1", null)
        assertThrows(InvalidEmailError::class.java) { viewModel.loadingState.await() }

        signUp("new@example.org", "good-password-1")
        val again = SignUpViewModel(users)
        again.signUp("new@example.org", "good-password-1", null)
        assertThrows(AlreadyExistException::class.java) { again.loadingState.await() }
    }

    @Test
    fun anUnverifiedLoginLeadsToTheEmailCheckAndAVerifiedOneSucceeds() {
        signUp("ver@example.org", "good-password-1")
        assertThrows(InvalidPasswordError::class.java) { login("ver@example.org", "wrong-password-1") }
        assertEquals(InvalidCredentials, login("ver@example.org", "good-password-1"))

        val resend = VerifyEmailViewModel(users)
        resend.resendCode("ver@example.org")
        assertTrue(resend.resendState.await())
        followVerificationLink("ver@example.org")
        assertEquals(LoginSuccess, login("ver@example.org", "good-password-1"))

        // Browsing as a guest ends the session.
        SessionStore.instance = lazy { backend.session }
        SessionStore.clearSession()
        assertEquals("", backend.session.getSessionId())
    }

    @Test
    fun aForgottenPasswordIsResetWithTheMailedCode() {
        signUp("fgt@example.org", "good-password-1")
        val forgot = ForgotPasswordViewModel(users)
        forgot.forgotPassword("nobody@example.org")
        assertThrows(ErrorCode404Exception::class.java) { forgot.forgotPasswordResult.await() }
        val sent = ForgotPasswordViewModel(users)
        sent.forgotPassword("fgt@example.org")
        assertEquals("fgt@example.org", sent.forgotPasswordResult.await())

        val wrong = ResetPasswordViewModel(users)
        wrong.resetPassword("fgt@example.org", "000000", "other-password-2")
        assertThrows(InvalidCodeError::class.java) { wrong.passwordResetResult.await() }
        val reset = ResetPasswordViewModel(users)
        val code = backend.server.state.outbox.last { it.to == "fgt@example.org" }.code
        reset.resetPassword("fgt@example.org", code, "other-password-2")
        assertTrue(reset.passwordResetResult.await())
        assertEquals(InvalidCredentials, login("fgt@example.org", "other-password-2"))
    }

    @Test
    fun thePasswordIsChangedOnlyToADifferentOne() {
        signUp("chg@example.org", "good-password-1")
        val same = ChangePasswordViewModel(users)
        same.changePassword("good-password-1", "good-password-1")
        assertThrows(EmptyErrorScope::class.java) { same.result.await() }
        val change = ChangePasswordViewModel(users)
        change.changePassword("good-password-1", "other-password-2")
        assertTrue(change.result.await())
        assertThrows(InvalidPasswordError::class.java) { login("chg@example.org", "good-password-1") }
    }

    @Test
    fun logOutEndsTheSessionAndDeletingNeedsThePassword() {
        signUp("out@example.org", "good-password-1")
        val logout = LogoutViewModel(cascade(), users)
        logout.logout()
        logout.logoutState.await()
        assertEquals("", backend.session.getSessionId())

        login("out@example.org", "good-password-1")
        val wrong = DeleteAccountViewModel(users, cascade())
        wrong.deleteAccount("wrong-password-1")
        assertThrows(InvalidPasswordError::class.java) { wrong.deleteResult.await() }
        val delete = DeleteAccountViewModel(users, cascade())
        delete.deleteAccount("good-password-1")
        assertTrue(delete.deleteResult.await())
        assertTrue("out@example.org" !in backend.server.state.accounts)
    }
}
