/*
 * A screen for confirming an email address, driven by the email and password that were put into
 * its launching intent. Tapping verify saves the email and logs in again with both values, and the
 * login outcome decides what comes next. Tapping resend asks the verification view model to send a
 * new verification email to the same address. Both view models publish their requests through
 * observed states, and each state's loading flag drives the same shared loader.
 */
package io.taltetia.login.ui.verify_email

import android.os.Bundle
import androidx.activity.viewModels
import app.core.ActivityVerifyBinding
import app.core.BaseActivity
import app.core.HomeNavigator
import app.core.R
import app.core.UserState
import app.core.observeResult
import app.core.setThrottledClickListener
import app.core.showGenericError
import app.core.showResDialog
import io.taltetia.login.ui.login.LoginViewModel
import javax.inject.Inject

class VerifyActivity : BaseActivity() {

    private lateinit var binding: ActivityVerifyBinding

    @Inject
    lateinit var homeNavigator: HomeNavigator

    private val verifyEmailViewModel: VerifyEmailViewModel by viewModels()

    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Read from the intent on first access; a missing extra leaves this null, and then the verify
     * and resend taps do nothing.
     */
    private val mailExtra by lazy { intent.getStringExtra("MAIL_EXTRA") }
    private val passwordExtra by lazy { intent.getStringExtra("PASSWORD_EXTRA") }

    /**
     * Calling finish after navigating removes this screen, so pressing back from home does not
     * return here.
     */
    override fun navigateHome() {
        homeNavigator.navigate(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener { onBackPressed() }

        with(binding.includeVerify) {

            // The tap does anything only when both extras are present; without either one it
            // silently does nothing.
            verifyButton.setOnClickListener {
                mailExtra?.let { mail ->
                    passwordExtra?.let { password ->
                        saveMail(mail)
                        loginViewModel.login(mail, password)
                    }
                }
            }

            resend.setThrottledClickListener {
                resendCode()
            }
        }

        // A false result is treated the same as a failed request: both show the generic error.
        verifyEmailViewModel.resendState.observeResult(
            lifecycleOwner = this,
            onSuccess = { result ->
                if (result) {
                    showResDialog(R.string.dialog_sent_again, TAG_SENT_AGAIN)
                } else {
                    showGenericError()
                }
            },
            onError = {
                showGenericError()
            },
            onLoading = { show ->
                setLoaderVisible(show)
            }
        )

        // A verified user proceeds; an unverified one gets a reminder dialog to check their email;
        // a failed login shows the generic error.
        loginViewModel.loginState.observeResult(
            lifecycleOwner = this,
            onSuccess = {
                when (it) {
                    UserState.Verified -> onLoginSuccess()
                    UserState.NotVerified -> showResDialog(R.string.error_check_email_verification, TAG_CHECK_VERIFICATION)
                    UserState.Failed -> showGenericError()
                }
            },
            onError = {
                showGenericError()
            },
            onLoading = { show ->
                setLoaderVisible(show)
            }
        )
    }

    private fun saveMail(mail: String) {
        loginViewModel.saveEmail(mail)
    }

    private fun resendCode() {
        mailExtra?.let {
            verifyEmailViewModel.resendCode(it)
        }
    }

    companion object {

        /**
         * These tags are passed to showResDialog alongside each dialog's message.
         */
        private const val TAG_SENT_AGAIN = "SentAgainDialog"
        private const val TAG_CHECK_VERIFICATION = "CheckVerificationDialog"
    }
}
