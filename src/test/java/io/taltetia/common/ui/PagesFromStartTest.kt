package io.taltetia.common.ui

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.taltetia.app.FromStart
import io.taltetia.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the start: the settings tab's terms, privacy and support rows open their pages, the
 * first two at the addresses of the stand-in backend's configuration.
 */
@RunWith(RobolectricTestRunner::class)
class PagesFromStartTest {
    private val start = FromStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theSettingsOpenTheTermsPrivacyAndSupportPages() {
        val home = start.signIn("pages@example.org")
        home.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_settings

        /** Taps the settings row labelled [label] and shows the page it opens. */
        fun open(label: Int): String? {
            val list = start.await { home.findViewById<RecyclerView>(R.id.settingsList)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 4000)
            (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
                .first { it.findViewById<TextView>(R.id.label).text == home.getString(label) }.performClick()
            val page = start.follow<Activity>()
            return shadowOf(page.findViewById<WebView>(R.id.webPageView)).lastLoadedUrl
        }
        assertEquals("${start.server.url}pages/terms", open(R.string.terms_and_conditions))
        assertEquals("${start.server.url}pages/privacy", open(R.string.privacy_title))
        assertEquals(home.getString(R.string.support_url), open(R.string.support))
    }
}
