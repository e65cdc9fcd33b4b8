/*
 * Shows a link screen that loads the URL passed as the launching intent's PRIVACY_LINK_EXTRA
 * string, under the privacy title.
 */
package io.taltetia.common.ui.privacy

import app.core.BaseLinkActivity
import app.core.TextRes

class PrivacyActivity : BaseLinkActivity() {
    companion object

    /**
     * Read once, on first access; it is null when the intent has no extras or no such string.
     */
    val privacyLink: String? by lazy { intent.extras?.getString("PRIVACY_LINK_EXTRA") }

    override val defaultUrl: String?
        get() = privacyLink

    override val actionBarTitle: Int
        get() = TextRes.privacy_title
}
