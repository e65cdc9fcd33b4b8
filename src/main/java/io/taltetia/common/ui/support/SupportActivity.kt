/*
 * Web page screen for support: its title and URL come from string resources, and a back action is
 * enabled.
 */
package io.taltetia.common.ui.support

import app.core.TextRes
import app.core.WebPageActivity

class SupportActivity : WebPageActivity() {

    override val actionBarTitle: Int
        get() = TextRes.support
    override val defaultUrl: String
        get() = resources.getString(TextRes.support_url)
    override val hasBackAction: Boolean
        get() = true
}
