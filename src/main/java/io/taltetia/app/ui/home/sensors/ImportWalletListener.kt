/*
 * Closes the import wallet notice when the user confirms it.
 */
package io.taltetia.app.ui.home.sensors

import app.core.AuthErrorDialog

class ImportWalletListener(private val dialog: AuthErrorDialog) : AuthErrorDialog.Listener {
    override fun onConfirm() {
        dialog.dismiss()
    }
}
