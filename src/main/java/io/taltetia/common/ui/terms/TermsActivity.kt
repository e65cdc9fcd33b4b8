/*
 * Terms and conditions link page whose URL is read once, lazily, from the intent's
 * TERMS_LINK_EXTRA, giving null when absent.
 */
package io.taltetia.common.ui.terms

import app.core.LinkPageActivity
import app.core.TextRes

class TermsActivity : LinkPageActivity() {

    override val actionBarTitle: Int
        get() = TextRes.terms_and_conditions

    private val termsLink by lazy {
        intent.extras?.getString(TERMS_LINK_EXTRA)
    }

    override val defaultUrl: String?
        get() = termsLink

    companion object {
        const val TERMS_LINK_EXTRA = "TERMS_LINK_EXTRA"
    }
}
