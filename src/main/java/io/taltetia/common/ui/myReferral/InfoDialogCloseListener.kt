/*
 * Dismisses the wrapped dialog when that dialog reports it was closed.
 */
package io.taltetia.common.ui.myReferral

import app.core.AuthErrorDialog

class InfoDialogCloseListener(private val dialog: AuthErrorDialog) : AuthErrorDialog.CloseListener {
    override fun onClose() {
        dialog.dismiss()
    }
}
