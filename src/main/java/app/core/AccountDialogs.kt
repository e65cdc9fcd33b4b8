package app.core

import androidx.fragment.app.DialogFragment
import io.taltetia.app.R

/** Shows the text [messageRes] in the app's message dialog, over this dialog. */
fun DialogFragment.showMessageDialog(messageRes: Int, tag: String) =
    AuthErrorDialog.newInstance(getString(messageRes)).show(parentFragmentManager, tag)

fun DialogFragment.handleUnknownError() = showMessageDialog(R.string.generic_error, "GenericErrorDialog")

fun DialogFragment.showLogoutFailure() = showMessageDialog(R.string.logout_failed, "LogoutFailureDialog")
