/*
 * Activity extensions for user feedback: one copies text to the clipboard and confirms with a
 * toast, and the others show an AuthErrorDialog built from a string resource or raw text. Each
 * dialog helper builds the dialog and then shows it on the activity's support fragment manager
 * under the given tag. Later dialogs shown with an existing tag are added as separate fragments.
 */
package app.core

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import io.taltetia.app.R

/**
 * Copies [text] to the Android clipboard and shows [message] as a toast
 */
fun Activity.copyToClipboard(title: String, text: String, message: String) {
    val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The title becomes the clip's label, and the text becomes its plain-text content.
    val clip = ClipData.newPlainText(title, text)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(applicationContext, message ,Toast.LENGTH_SHORT).show()
}

fun AuthenticatedActivity.showGenericError() {
    AuthErrorDialog
        .newInstance(
            this.getString(R.string.generic_error),
            true,
            true,
        )
        .show(this.supportFragmentManager, "GenericErrorDialog")
}

/**
 * The caller's onDismiss is wrapped in a new lambda before it is handed to the dialog.
 */
fun AuthenticatedActivity.showResDialog(@StringRes stringRes: Int, tag: String, dismiss: Boolean = true, onDismiss: () -> Unit = {}) {
    AuthErrorDialog
        .newInstance(
            this.getString(stringRes),
            dismiss,
        ) { onDismiss() }
        .show(this.supportFragmentManager, tag)
}

/**
 * Builds the same dialog as showResDialog, with the same arguments.
 */
fun AuthenticatedActivity.showResDialogWithCallback(@StringRes stringRes: Int, tag: String, dismiss: Boolean = true, onDismiss: () -> Unit = {}) {
    AuthErrorDialog
        .newInstance(
            this.getString(stringRes),
            dismiss,
        ) { onDismiss() }
        .show(this.supportFragmentManager, tag)
}

/**
 * Uses create rather than newInstance and passes the message text directly, with an extra true
 * flag.
 */
fun AuthenticatedActivity.showTextDialog(message: String, tag: String, dismiss: Boolean = true, onDismiss: () -> Unit = {}) {
    AuthErrorDialog
        .create(
            message,
            dismiss,
            true,
            onDismiss,
        )
        .show(this.supportFragmentManager, tag)
}
