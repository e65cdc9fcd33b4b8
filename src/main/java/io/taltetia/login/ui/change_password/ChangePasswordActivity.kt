/*
 * Lets the user change a password: it reads the old and new text fields, hands them to
 * ChangePasswordViewModel, and reacts to the result state that model exposes. The observer is
 * registered once in onCreate, so every later submit reports through it. True shows a success
 * dialog that closes the screen, and false or an unrecognised error shows a generic error. Each
 * known validation exception marks the field it concerns and shows a matching message.
 */
package io.taltetia.login.ui.change_password

import android.os.Bundle
import androidx.activity.viewModels
import app.core.ActivityChangePasswordBinding
import app.core.ApiException
import app.core.BaseActivity
import app.core.EmptyErrorScope
import app.core.EmptyPasswordError
import app.core.EmptyQrResult
import app.core.HelpNavigator
import app.core.InvalidPasswordError
import app.core.SensorGroup
import app.core.StringRes
import app.core.applyRules
import app.core.attach
import app.core.observeResult
import app.core.showGenericError
import app.core.showResDialog

class ChangePasswordActivity : BaseActivity() {

    private lateinit var binding: ActivityChangePasswordBinding

    private val viewModel by viewModels<ChangePasswordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.titleText.setText(StringRes.changePasswordTitle)
        binding.toolbar.backButton.setOnClickListener { onBackClicked() }
        binding.helpButton.setOnClickListener { onHelpClicked() }
        binding.submitButton.setOnClickListener { onSubmitClicked() }

        binding.oldButtonEye.attach(binding.atvOldPassword)
        binding.newButtonEye.attach(binding.atvNewPassword)
        binding.atvOldPassword.applyRules()
        binding.atvNewPassword.applyRules()

        // onLoading toggles the loader, and onError casts to ApiException, so any other throwable
        // becomes null and falls into the generic branch of showError.
        viewModel.result.observeResult(
            lifecycleOwner = this,
            onSuccess = { success ->
                if (success) {
                    // Dismissing this dialog runs onBackPressed, so the screen closes only after
                    // the user acknowledges the success.
                    showResDialog(
                        stringRes = StringRes.passwordChangedMessage,
                        tag = "SUCCESS_PASSWORD",
                        onDismiss = { onBackPressed() }
                    )
                } else {
                    showGenericError()
                }
            },
            onError = { showError(it as? ApiException) },
            onLoading = { setLoaderVisible(it) }
        )
    }

    private fun onBackClicked() = onBackPressed()
    private fun onHelpClicked() = HelpNavigator.openHelp(this)

    /**
     * Reads both fields exactly as typed, without trimming; all checking happens in the view
     * model.
     */
    private fun onSubmitClicked() {
        val oldPassword = binding.atvOldPassword.text.toString()
        val newPassword = binding.atvNewPassword.text.toString()
        viewModel.changePassword(oldPassword, newPassword)
    }

    /**
     * Maps each exception type to the field it concerns: the first two cases mark the old password
     * field, the next two mark the new one. An invalid old password and an invalid new password
     * share the same message and dialog tag.
     */
    private fun showError(exception: ApiException?) {
        when(exception) {
            is InvalidPasswordError -> {
                binding.atvOldPassword.setBackgroundResource(SensorGroup.errorBackground)
                showResDialog(
                    stringRes = StringRes.wrongPasswordMessage,
                    tag = "WRONG_PASSWORD"
                )
            }
            is EmptyPasswordError -> {
                binding.atvOldPassword.setBackgroundResource(SensorGroup.errorBackground)
                showResDialog(
                    stringRes = StringRes.invalidPasswordMessage,
                    tag = "INVALID_PASSWORD"
                )
            }
            is EmptyQrResult -> {
                binding.atvNewPassword.setBackgroundResource(SensorGroup.errorBackground)
                showResDialog(
                    stringRes = StringRes.invalidPasswordMessage,
                    tag = "INVALID_PASSWORD"
                )
            }
            is EmptyErrorScope -> {
                binding.atvNewPassword.setBackgroundResource(SensorGroup.errorBackground)
                showResDialog(
                    stringRes = StringRes.unchangedPasswordMessage,
                    tag = "UNCHANGED_PASSWORD"
                )
            }
            else -> showGenericError()
        }
    }
}
