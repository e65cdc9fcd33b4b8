/*
 * Declares the app's screen navigation entry points, each started from a Context or a host
 * component. NavigatorDefaults holds ready implementations that build an Intent and call
 * startActivity, so an implementer can delegate to them. The aliases let the same interface serve
 * under other names.
 */
package app.core

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.taltetia.common.ui.privacy.PrivacyActivity
import io.taltetia.common.ui.support.SupportActivity
import io.taltetia.common.ui.terms.TermsActivity
import io.taltetia.framework.api.request.AlgorandAccount

interface Navigator {

    /**
     * The outcome reaches onPicked as a callback rather than being returned.
     */
    fun confirmRemoveAccount(host: FragmentActivity, selected: AlgorandAccount, isRequired: Boolean, onPicked: (AlgorandAccount) -> Unit)

    /**
     * onResult takes no arguments, so callers learn only that it was called.
     */
    fun openBluetoothSettings(fragment: Fragment, onResult: () -> Unit)

    fun openHome(context: Context)

    fun openProfile(context: Context)

    fun openPrivacy(context: Context, link: String)

    fun openReferral(context: Context)

    fun openSupport(context: Context)

    fun openTerms(context: Context, link: String)

    fun openSettings(context: Context)

    fun openAbout(context: Context)

    fun openAccount(context: Context)

    object NavigatorDefaults {

        fun openPrivacy(navigator: Navigator, context: Context, link: String) {
            val intent = Intent(context, PrivacyActivity::class.java)
            // The link travels as an extra under a literal key that PrivacyActivity must read.
            intent.putExtra("PRIVACY_LINK_EXTRA", link)
            context.startActivity(intent)
        }

        fun openProfile(navigator: Navigator, context: Context) {
            // Profile and referral are addressed by a class name string, so a missing class fails
            // only when startActivity runs.
            context.startActivity(
                Intent().setClassName(context, "io.taltetia.common.ui.settings.profile.ProfileActivity"),
            )
        }

        fun openReferral(navigator: Navigator, context: Context) {
            context.startActivity(
                Intent().setClassName(context, "io.taltetia.common.ui.myReferral.ReferralCodeActivity"),
            )
        }

        fun openSupport(navigator: Navigator, context: Context) {
            context.startActivity(Intent(context, SupportActivity::class.java))
        }

        fun openTerms(navigator: Navigator, context: Context, link: String) {
            val intent = Intent(context, TermsActivity::class.java)
            intent.putExtra(TermsActivity.TERMS_LINK_EXTRA, link)
            context.startActivity(intent)
        }
    }
}

typealias SettingsNavigator = Navigator
typealias PwNavigator = Navigator
