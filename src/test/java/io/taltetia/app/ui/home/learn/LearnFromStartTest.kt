package io.taltetia.app.ui.home.learn

import android.content.Intent
import android.view.View
import io.taltetia.app.FromStart
import io.taltetia.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the start: on the learn tab of the home screen, each link opens its page. */
@RunWith(RobolectricTestRunner::class)
class LearnFromStartTest {
    private val start = FromStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun eachLearnLinkOpensItsPage() {
        val home = start.signIn("learner@example.org")
        val learn = start.tab<LearnFragment>(home, R.id.navigation_learn).requireView()
        val opened = listOf(R.id.helpCenter, R.id.explorer, R.id.website, R.id.whitePaper).map {
            learn.findViewById<View>(it).performClick()
            start.nextScreen().also { page -> assertEquals(Intent.ACTION_VIEW, page.action) }.dataString
        }
        assertEquals(
            listOf(
                "https://support.sensorhub.example/hc/en-gb", "https://explorer.sensorhub.example/",
                "https://sensorhub.example/", "https://www.sensorhub.example/white-paper/index-h5.html"
            ),
            opened
        )
    }
}
