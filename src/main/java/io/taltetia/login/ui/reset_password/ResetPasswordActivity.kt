/*
 * Runs the password-reset screen, where the user types a code split across six single-digit fields
 * plus a new password. onCreate links the digit fields, buttons and two view-model observers.
 * submitNewPassword joins the digits, checks them and the password locally, then passes them to
 * the view model with the email taken from the intent. Results return through the observers, and
 * code errors go to showErrorDialog, which highlights the digit fields. editTexts must be filled
 * in onCreate before any watcher or submit runs.
 */
package io.taltetia.login.ui.reset_password

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import app.core.ActivityResetPasswordBinding
import app.core.ApiException
import app.core.BaseActivity
import app.core.HelpNavigator
import app.core.InvalidCodeError
import app.core.MissingCodeError
import app.core.R
import app.core.afterTextChanged
import app.core.bindVisibilityToggle
import app.core.codeBackground
import app.core.inputBackground
import app.core.isStrongPassword
import app.core.observeResult
import app.core.setOnClickAction
import app.core.showGenericError
import app.core.showResDialog

class ResetPasswordActivity : BaseActivity() {

    companion object {
        const val EXTRA_EMAIL_PARAM = "EXTRA_EMAIL_PARAM"
    }

    /**
     * Read from the intent once, on first use. It is null when the extra is absent, and then
     * neither resend nor submit sends a request.
     */
    private val emailParam by lazy { intent.getStringExtra(EXTRA_EMAIL_PARAM) }

    private var binding: ActivityResetPasswordBinding? = null

    /**
     * Sizes the digit array and bounds the focus-advance loop, so it has to match the six digit
     * field ids looked up in onCreate.
     */
    private val codeLength = 6
    private lateinit var editTexts: Array<EditText?>

    private val viewModel: ResetPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityResetPasswordBinding.inflate(layoutInflater).also { setContentView(it.root) }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        editTexts = arrayOfNulls(codeLength)
        editTexts[0] = findViewById<View>(R.id.codeDigit1) as EditText
        editTexts[1] = findViewById<View>(R.id.codeDigit2) as EditText
        editTexts[2] = findViewById<View>(R.id.codeDigit3) as EditText
        editTexts[3] = findViewById<View>(R.id.codeDigit4) as EditText
        editTexts[4] = findViewById<View>(R.id.codeDigit5) as EditText
        editTexts[5] = findViewById<View>(R.id.codeDigit6) as EditText

        // Any edit in a digit field clears the error highlight on all the digit fields. Focus then
        // moves forward, except from the last field, which keeps it.
        for (i in 0 until codeLength) {
            val nextIndex = i + 1
            editTexts[i]!!.afterTextChanged {
                setEditTextsBackground(false)
                // Move focus to the next digit once one is entered
                if (it.toString() != "" && nextIndex < codeLength) {
                    editTexts[nextIndex]!!.requestFocus()
                }
            }
        }

        toolbar.setNavigationOnClickListener { finish() }

        binding!!.secondaryButton.setOnClickListener { HelpNavigator.openHelp(this) }

        binding!!.submitButton.setOnClickListener { submitNewPassword() }

        // Any key event in the password field clears its error background.
        binding!!.atvNewPassword.setOnKeyListener { _, _, _ ->
            setPasswordFieldError(
                binding!!,
                false
            )
            // Returning false leaves the key event unconsumed, so typing still reaches the field.
            false
        }
        bindVisibilityToggle(binding!!.buttonEye, binding!!.atvNewPassword)

        setOnClickAction(binding!!.resendLabel) { resendCode() }

        // A true result shows a dialog whose action opens login and closes this screen. A false
        // result shows the generic error. Errors that are not ApiException become null, which also
        // shows the generic error.
        observeResult(viewModel.passwordResetResult, this, { success ->
            if (success) {
                showResDialog(R.string.password_updated, "PasswordUpdatedDialog", false) {
                    loginNavigator.navigateToLogin(this, true)
                    finish()
                }
            } else {
                showErrorDialog()
            }
        }, onError = {
            showErrorDialog(it as? ApiException)
        }, onLoading = {
            setLoaderVisible(it)
        })

        // Every resend failure, whether a false result or an error, shows the generic dialog.
        observeResult(viewModel.codeResendResult, this, { success ->
            if (success) {
                showResDialog(R.string.code_resent, "CodeResentDialog")
            } else {
                showErrorDialog()
            }
        }, onError = {
            showErrorDialog()
        }, onLoading = {
            setLoaderVisible(it)
        })
    }

    private fun resendCode() {
        emailParam?.let { viewModel.forgotPassword(it) }
    }

    private fun submitNewPassword() {
        val newPassword = binding!!.atvNewPassword.text.toString()
        // Joins the digit texts in field order, for example fields 4,8,1,5,9,2 give "481592".
        val verifyCode = editTexts.fold("") { acc, editText -> acc + editText?.text }

        // The code is checked before the password, and only input that passes both reaches the
        // view model. For example, five filled fields give length 5, below 6, so the missing-code
        // dialog appears.
        if (verifyCode.length < editTexts.size) {
            showErrorDialog(MissingCodeError())
        } else if (!newPassword.isStrongPassword()) {
            setPasswordFieldError(binding!!, true)
        } else {
            emailParam?.let {
                viewModel.resetPassword(it, verifyCode, newPassword)
            }
        }
    }

    private fun setEditTextsBackground(isError: Boolean) {
        editTexts.filterNotNull().forEach { it.setBackgroundResource(isError.codeBackground) }
    }

    private fun setPasswordFieldError(binding: ActivityResetPasswordBinding, error: Boolean) {
        binding.atvNewPassword.setBackgroundResource(error.inputBackground)
        if (error) {
            showResDialog(R.string.invalid_password, "InvalidPasswordDialog")
        }
    }

    /**
     * With no argument, error is null and falls through to the generic error.
     */
    private fun showErrorDialog(error: ApiException? = null) {
        when (error) {
            is InvalidCodeError -> {
                setEditTextsBackground(true)
                showResDialog(R.string.invalid_code, "InvalidCodeDialog")
            }

            is MissingCodeError -> {
                setEditTextsBackground(true)
                showResDialog(R.string.missing_code, "MissingCodeDialog")
            }

            else -> showGenericError()
        }
    }
}
