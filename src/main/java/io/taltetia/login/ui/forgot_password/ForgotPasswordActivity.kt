/*
 * Lets a user request a password reset by email. The submit button checks the typed address and
 * only then asks the view model to send a reset code; otherwise it marks the field and shows an
 * invalid-email dialog. The activity observes the view model's result: it shows a loader while the
 * request runs, a generic error on failure, and on success a dialog that is not dismissable and
 * whose action opens the check-mail screen. Other controls go to login, to sign-up or back.
 */
package io.taltetia.login.ui.forgot_password

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.core.BaseActivity
import app.core.ForgotPasswordBinding
import app.core.StringRes
import app.core.attach
import app.core.inputBackground
import app.core.isValidEmail
import app.core.makeClickable
import app.core.observeResult
import app.core.showGenericError
import app.core.showResDialog

class ForgotPasswordActivity : BaseActivity() {

    val viewModel: ForgotPasswordViewModel by viewModels()

    lateinit var binding: ForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loginButton.setOnClickListener { loginNavigator.navigateToLogin(this) }


        binding.atvEmailLog.attach()

        binding.submitButton.setOnClickListener { submitEmail() }

        binding.signup.makeClickable {
            loginNavigator.openSignUp(this)
        }

        binding.skipLayout.title.setText(StringRes.forgotPasswordTitle)
        binding.skipLayout.skipContainer.visibility = View.GONE
        binding.skipLayout.backButton.setOnClickListener { onBackPressed() }

        observeResult(
            result = viewModel.forgotPasswordResult,
            lifecycleOwner = this,
            onSuccess = {
                showResDialog(
                    stringRes = StringRes.checkMailMessage,
                    tag = "CheckMailDialog",
                    dismiss = false
                ) {
                    loginNavigator.openCheckMail(this, it)
                }
            },
            onError = { showGenericError() },
            onLoading = ::setLoaderVisible
        )
    }

    /**
     * Empty or malformed input never reaches the view model; it marks the field as an error
     * instead.
     */
    fun submitEmail() {
        val emailAddress = binding.atvEmailLog.text.toString()
        // Both conditions must hold before a request is sent, so an empty field always takes the
        // error branch.
        if (emailAddress.isValidEmail() && emailAddress.isNotEmpty()) {
            viewModel.forgotPassword(emailAddress)
        } else {
            // The error branch only changes the field background and shows a dialog; no request
            // reaches the view model.
            setEmailFieldError(binding, true)
        }
    }

    fun setEmailFieldError(binding: ForgotPasswordBinding, hasError: Boolean) {
        // Passing false picks the normal background and shows no dialog, so the same method can
        // clear the error state.
        val bgRes = hasError.inputBackground
        binding.atvEmailLog.setBackgroundResource(bgRes)
        if (hasError)
            showResDialog(
                stringRes = StringRes.invalidEmailMessage,
                tag = "ForgotPasswordDialog"
            )
    }
}
