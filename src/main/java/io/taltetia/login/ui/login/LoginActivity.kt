/*
 * Runs a login form: the fields are checked here, passed to LoginViewModel, and its loginState
 * results are observed and turned into navigation, a credentials hand-off or an error dialog.
 * onCreate must run first, since every later form read goes through binding. Local validation
 * failures and server failures both end in showErrorDialog. A skip option, shown only without a
 * connected session, clears the session and goes home.
 */
package io.taltetia.login.ui.login

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.core.ActivityLoginBinding
import app.core.ApiException
import app.core.BaseActivity
import app.core.DrawableRes
import app.core.HelpNavigator
import app.core.HomeNavigator
import app.core.InvalidCredentials
import app.core.InvalidPasswordError
import app.core.LoginFailure
import app.core.LoginSuccess
import app.core.SessionStore
import app.core.StringRes
import app.core.bindEyeButton
import app.core.isCredentialsError
import app.core.isInvalidEmail
import app.core.loginErrorMessageRes
import app.core.observeResult
import app.core.setClickSpans
import app.core.setupEditText
import app.core.showResDialog

/**
 * Login screen: handles submission, validation, saving email and navigation
 * on success, invalid credentials, or failure. Also supports skipping login.
 */
class LoginActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBinding
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Not set in this class; it must be assigned before navigateHome runs, or the lateinit access
     * throws.
     */
    lateinit var homeNavigator: HomeNavigator

    /**
     * Finishes after navigating, so pressing back from home does not return to this login screen.
     */
    override fun navigateHome() {
        homeNavigator.navigate(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            loginForm.helpButton.setOnClickListener { HelpNavigator.openHelp(this@LoginActivity) }
            loginForm.atvPasswordLog.setupEditText()
            loginForm.atvEmailLog.setupEditText()
            loginForm.loginButton.setOnClickListener { attemptLogin() }
            loginForm.buttonEye.bindEyeButton(loginForm.atvPasswordLog)

            loginForm.signup.setClickSpans({ loginNavigator.openSignUp(this@LoginActivity) })
            loginForm.tvForgotPass.setClickSpans({ loginNavigator.openForgotPassword(this@LoginActivity) })

            view.title.setText(StringRes.signInTitle)
            view.skipDivider.visibility = View.GONE
            // Read once here: the skip option stays as set even if the session state changes
            // later.
            view.skipContainer.visibility = if (SessionStore.instance.value.isConnected()) View.GONE else View.VISIBLE
            view.skipContainer.setOnClickListener {
                // Clears any session before going home, so skipping leaves no stored session
                // behind.
                SessionStore.clearSession()
                navigateHome()
            }
        }

        viewModel.loginState.observeResult(
            lifecycleOwner = this,
            onSuccess = { userState ->
                when (userState) {
                    LoginSuccess -> onLoginSuccess()
                    // Reads the fields again when the result arrives, so an edit made while the
                    // request ran is what gets passed on.
                    InvalidCredentials -> loginNavigator.proceedWithCredentials(
                        this,
                        binding.loginForm.atvEmailLog.text.toString(),
                        binding.loginForm.atvPasswordLog.text.toString()
                    )

                    // Reuses the local-validation error, so this case shows the same dialog as an
                    // empty password.
                    LoginFailure -> showErrorDialog(InvalidPasswordError())
                }
            },
            onError = { showErrorDialog(it as? ApiException) },
            onLoading = { setLoaderVisible(it) }
        )
    }

    private fun attemptLogin() {
        val email = binding.loginForm.atvEmailLog.text.toString()
        val password = binding.loginForm.atvPasswordLog.text.toString()

        // Exact empty check: a password of a single space passes here and is sent to the server.
        if (email.isInvalidEmail() || password == "") {
            showErrorDialog(InvalidPasswordError())
            return
        }

        // Stored before the request, so the email is kept even when the login then fails.
        saveEmail(email)
        viewModel.login(
            email = email,
            password = password
        )
    }

    private fun showErrorDialog(error: ApiException?) {
        // Only credentials errors mark fields, and both get the error background whichever one
        // was wrong.
        if (error.isCredentialsError()) {
            highlightInvalidFields()
        }
        showResDialog(error.loginErrorMessageRes(), "LoginErrorDialog")
    }

    private fun saveEmail(email: String) = viewModel.saveEmail(email)

    private fun highlightInvalidFields() {
        with(binding.loginForm) {
            atvPasswordLog.setBackgroundResource(DrawableRes.errorBackground)
            atvEmailLog.setBackgroundResource(DrawableRes.errorBackground)
        }
    }
}
