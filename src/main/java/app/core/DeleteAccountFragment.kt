/*
 * A dialog asks for the account password and deletes the account through DeleteAccountViewModel.
 * Confirm either flags an empty password locally or passes the password to the view model. The
 * deleteResult handlers then do one of two things: they run onSuccess, navigate with
 * loginNavigator and dismiss, or they route to showError, which gives the field the error
 * background for password errors. Any key press in the field restores the default background.
 */
package app.core

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import io.taltetia.login.ui.delete_account.DeleteAccountViewModel
import javax.inject.Inject

class DeleteAccountFragment : BaseDialogFragment2() {

    /**
     * Runs only when a result of true arrives, before navigation and dismiss, and does nothing
     * unless it is replaced.
     */
    var onSuccess: () -> Unit = {}
    lateinit var binding: DeleteAccountBinding

    val viewModel: DeleteAccountViewModel by viewModels()

    @Inject
    lateinit var loginNavigator: LoginNavigator

    private fun onConfirmClick() {
        submitPassword()
    }

    private fun onCancelClick() {
        dismiss()
    }

    /**
     * Any key in the password field clears the error background, and returning false leaves the
     * key unconsumed, so the field still gets the input.
     */
    private fun onPasswordKey(keyCode: Int, event: KeyEvent): Boolean {
        resetPasswordBackground()
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val window = dialog!!.window
        window?.setBackgroundDrawableResource(app.core.DrawableRes.windowBackground)
        // binding is lateinit, so resetPasswordBackground, submitPassword and showError only work
        // after this line has run.
        binding = DeleteAccountBinding.inflate(inflater, container, false)
        binding.buttonConfirm.setOnClickListener { onConfirmClick() }
        binding.buttonCancel.setOnClickListener { onCancelClick() }
        binding.atvPassword.setOnKeyListener { _, keyCode, event -> onPasswordKey(keyCode, event) }
        app.core.PasswordVisibilityToggle.attach(binding.buttonEye, binding.atvPassword)
        observeResult(
                viewModel.deleteResult,
                viewLifecycleOwner,
                { deleted: Boolean ->
                    if (deleted) {
                        onSuccess.invoke()
                        loginNavigator.navigate(requireContext(), true)
                        dismiss()
                    } else {
                        // A false result carries no exception, so it reaches the last branch of
                        // showError, handleUnknownError.
                        showError()
                    }
                },
                {
                    // Only ApiException failures keep their type, so showError can match the
                    // password errors; any other failure becomes null and is handled as unknown.
                    showError(if (it is app.core.ApiException) it else null)
                },
                { isLoading: Boolean ->
                    setLoading(isLoading)
                }
        )
        return binding.root
    }

    fun resetPasswordBackground() {
        binding.atvPassword.setBackgroundResource(app.core.DrawableRes.defaultBackground)
    }

    fun submitPassword() {
        val password = binding.atvPassword.text.toString()
        // An empty field never reaches the view model: "" goes to
        // showError(MissingPasswordError()) and returns.
        if (password.isEmpty()) {
            showError(MissingPasswordError())
            return
        }
        viewModel.deleteAccount(password)
    }

    /**
     * The two password errors show a message dialog, each with its own tag, and set the error
     * background; null or any other exception goes to handleUnknownError.
     */
    fun showError(exception: app.core.ApiException? = null) {
        if (exception is app.core.MissingPasswordError) {
            showMessageDialog(
                app.core.StringRes.missingPassword,
                "MissingPasswordDialog"
            )
            binding.atvPassword.setBackgroundResource(app.core.DrawableRes.errorBackground)
        } else if (exception is app.core.InvalidPasswordError) {
            showMessageDialog(
                app.core.StringRes.invalidPassword,
                "InvalidPasswordDialog"
            )
            binding.atvPassword.setBackgroundResource(app.core.DrawableRes.errorBackground)
        } else {
            handleUnknownError()
        }
    }
}
