package app.core

import io.taltetia.app.R

/** Texts of the wallet creation screens. */
object TextResources {
    val account_detail = R.string.account_detail
    val require_name = R.string.require_name
    val existing_account = R.string.existing_account
    val passphrase = R.string.passphrase
}
