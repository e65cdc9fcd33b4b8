package io.taltetia.app

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.algod.AlgorandNode
import stubs.backend.BackendServer
import stubs.keystore.AndroidKeyStoreStandIn

/**
 * The program's start on the host (not a test; README: `mvn test -Dtest=StartApp`): brings up the
 * stand-in backend and Algorand node, launches the manifest's launcher activity inside PwApplication under
 * Robolectric, prints what its screen shows and the screen it goes on to, and writes a screenshot
 * to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        AndroidKeyStoreStandIn.install()
        val server = BackendServer().start()
        System.setProperty("app.backend.url", server.url)
        val node = AlgorandNode().apply { start() }
        System.setProperty("app.wallet.url", "${node.host}:${node.port}")
        System.setProperty("app.planet.asset", AlgorandNode.PLANET_ASSET_ID.toString())
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(launcher, launch).setup().get()
            // The backend answers on its own threads; the screen reacts on the main looper.
            var next = shadowOf(app).nextStartedActivity
            repeat(300) {
                if (next != null) return@repeat
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
                next = shadowOf(app).nextStartedActivity
            }
            val screen = activity.window.decorView
            println("Screen: ${launcher.simpleName} (${app.javaClass.simpleName})")
            print(screen, "  ")
            println("Goes on to: ${next?.component?.className ?: "(stays)"}")
            val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(shot))
            File("target/start.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/start.png")
        } finally {
            server.stop()
            node.stop()
            listOf("app.backend.url", "app.wallet.url", "app.planet.asset").forEach(System::clearProperty)
        }
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is TextView -> println("$indent${view.javaClass.simpleName}: ${view.text}")
            is ImageView -> println("$indent[image]")
            is ProgressBar -> println("$indent[progress]")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), indent) }
    }
}
