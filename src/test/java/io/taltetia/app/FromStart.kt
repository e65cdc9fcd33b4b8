package io.taltetia.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import app.core.AppComponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.taltetia.app.ui.home.HomeActivity
import io.taltetia.app.ui.sensorDetails.SensorDetailActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import stubs.algod.AlgorandNode
import stubs.backend.BackendServer
import stubs.keystore.AndroidKeyStoreStandIn

/**
 * The program from its launcher, for the tests that run each job from the start: the stand-in
 * backend and Algorand node come up, the settings point the app at them, and screens are built
 * from the intents that the program starts, inside PwApplication and its graph. [stop] ends it.
 */
class FromStart {
    val server = BackendServer()
    val node = AlgorandNode()
    val app: Application = ApplicationProvider.getApplicationContext()
    val graph: AppComponent get() = (app as PwApplication).generatedComponent() as AppComponent

    init {
        AndroidKeyStoreStandIn.install()
        server.start()
        System.setProperty("app.backend.url", server.url)
        node.start()
        System.setProperty("app.wallet.url", "${node.host}:${node.port}")
        server.state.algod = "${node.host}:${node.port}"
        System.setProperty("app.planet.asset", AlgorandNode.PLANET_ASSET_ID.toString())
    }

    fun stop() {
        server.stop()
        node.stop()
        listOf("app.backend.url", "app.wallet.url", "app.planet.asset").forEach(System::clearProperty)
    }

    /** Signs [mail] up through the graph's user repository and follows the link of its verification mail. */
    fun account(mail: String, password: String = PASSWORD) {
        runBlocking { graph.userRepository().signUp(mail, password, null) }
        val link = server.state.outbox.last { it.to == mail }.link!!
        (URL(link).openConnection() as HttpURLConnection).run { assertEquals(200, responseCode); disconnect() }
    }

    /** Runs the main looper until [done] gives a value, while the stand-ins answer on their own threads. */
    fun <T> await(done: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the screen did not get there")
    }

    /** Picks the home screen's tab [item] and waits until its fragment [F] has its view. */
    inline fun <reified F : Fragment> tab(home: FragmentActivity, item: Int): F {
        home.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = item
        return await {
            home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                ?.childFragmentManager?.fragments?.filterIsInstance<F>()?.firstOrNull()?.takeIf { it.view != null }
        }
    }

    /** The next activity intent that the program started. */
    fun nextScreen(): Intent = await { shadowOf(app).nextStartedActivity }

    /** Builds and shows the activity that [intent] (by default the next one started) opens. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> follow(intent: Intent = nextScreen()): A {
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Launches the manifest's launcher activity and follows it to the screen it leads to. */
    fun <A : Activity> launch(): A {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        follow<Activity>(launch)
        return follow()
    }

    /** A new verified account [mail], then the launcher: the home screen that it leads to. */
    fun signIn(mail: String = "user@example.org"): HomeActivity {
        account(mail)
        return launch()
    }

    /** Taps the sensor [name] in the home list, scrolling down to it (and back to the top past the end) as the user does. */
    fun openDetail(home: HomeActivity, name: String): SensorDetailActivity {
        val list = home.findViewById<RecyclerView>(R.id.sensorsRecyclerView)
        await {
            rows(list).firstOrNull { it.findViewById<TextView>(R.id.value)?.text == name }
                ?: null.also { if (list.canScrollVertically(1)) list.scrollBy(0, 100) else list.scrollToPosition(0) }
        }.performClick()
        val detail = follow<SensorDetailActivity>()
        await { detail.findViewById<TextView>(R.id.sensorName).text.takeIf { it.isNotEmpty() } }
        return detail
    }

    /** The troubleshooting cards of a sensor's detail. */
    fun cards(detail: SensorDetailActivity): List<View> =
        detail.findViewById<ViewGroup>(R.id.troubleshootingSection).let { s -> (0 until s.childCount).map(s::getChildAt) }

    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map(list::getChildAt)

    /** What pulling [layout] down does: its refresh listener runs. */
    fun pull(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /** Lets the main looper run a moment on, for what the screens post and animate. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The first row of [list] shown that [matches], once the list is laid out on a tall screen. */
    fun row(list: RecyclerView, matches: (View) -> Boolean): View = await {
        settle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        rows(list).firstOrNull(matches)
    }

    companion object {
        const val PASSWORD = "start-password"

        /** What turning the device does to [activity]: it is made again from its saved state; the new one. */
        @Suppress("UNCHECKED_CAST")
        fun <A : Activity> turn(activity: A): A =
            (ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(shadowOf(activity)) as ActivityController<A>)
                .recreate().get()
    }
}
