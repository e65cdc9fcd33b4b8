package io.taltetia.common.ui

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import io.taltetia.app.R
import io.taltetia.common.ui.support.SupportActivity
import io.taltetia.common.ui.terms.TermsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinkPagesTest {

    private fun loadedUrl(activity: android.app.Activity): String? =
        shadowOf(activity.findViewById<WebView>(R.id.webPageView)).lastLoadedUrl

    @Test
    fun pagesShowTheirLinkUnderTheirTitle() {
        val context = RuntimeEnvironment.getApplication()
        val terms = Robolectric.buildActivity(
            TermsActivity::class.java,
            Intent(context, TermsActivity::class.java).putExtra(TermsActivity.TERMS_LINK_EXTRA, "https://example.com/terms"),
        ).setup().get()
        assertEquals("Terms and conditions", terms.title)
        assertEquals("https://example.com/terms", loadedUrl(terms))

        val support = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        assertEquals(context.getString(R.string.support_url), loadedUrl(support))
        support.onSupportNavigateUp()
        assertEquals(true, support.isFinishing)

        val noLink = Robolectric.buildActivity(TermsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(loadedUrl(noLink))
    }
}
