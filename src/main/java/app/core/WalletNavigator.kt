package app.core

import android.content.Context

interface WalletNavigator {

    /** Opens the creation of a wallet. */
    fun openAddWallet(context: Context)
}
