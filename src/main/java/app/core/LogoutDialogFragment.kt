/*
 * Confirmation dialog for logging out. The logout button asks the view model to log out, and the
 * dialog then reacts to the view model's logout state. A true result runs the success callback,
 * opens the login screen and closes the dialog. A false result or an error shows a failure
 * message, and the loading state is passed to setLoading.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.taltetia.login.R
import io.taltetia.login.ui.logout.LogoutViewModel
import javax.inject.Inject

@AndroidEntryPoint
class LogoutDialogFragment : BaseDialogFragment() {
    @Inject
    lateinit var loginNavigator: LoginNavigator

    private val viewModel: LogoutViewModel by viewModels()
    /**
     * Defaults to a no-op and runs before navigation when logout succeeds.
     */
    private var onSuccess: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the transparent drawable as the window background, so only the inflated layout
        // draws the dialog.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.transparent)

        val binding = LogoutDialogBinding.inflate(inflater, container, false)

        fun logout() = viewModel.logout()
        binding.logoutButton.setOnClickListener { logout() }
        binding.cancelButton.setOnClickListener { dismiss() }

        observeResult(
            viewModel.logoutState,
            this,
            onSuccess = { success ->
                if (success) {
                    onSuccess()
                    loginNavigator.navigateToLogin(requireContext(), true)
                    dismiss()
                } else {
                    showLogoutFailure()
                }
            },
            onError = {
                showLogoutFailure()
            },
            onLoading = {
                setLoading(it)
            }
        )

        return binding.root
    }
}
