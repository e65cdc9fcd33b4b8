package io.taltetia.app.ui.splash

import android.app.Application
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.core.AppComponent
import app.core.UserRepository
import io.taltetia.app.FromStart
import io.taltetia.app.PwApplication
import io.taltetia.app.R
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.algod.AlgorandNode
import stubs.backend.BackendServer
import stubs.keystore.AndroidKeyStoreStandIn

/**
 * From the start: the launcher, inside PwApplication and its graph, checks the version
 * against the stand-in backend, then goes to login or home by the session, through the biometric
 * check when it is on.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = BackendServer()
    private val node = AlgorandNode()
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        server.start()
        System.setProperty("app.backend.url", server.url)
        node.start()
        System.setProperty("app.wallet.url", "${node.host}:${node.port}")
        System.setProperty("app.planet.asset", AlgorandNode.PLANET_ASSET_ID.toString())
    }

    @After
    fun tearDown() {
        server.stop()
        node.stop()
        listOf("app.backend.url", "app.wallet.url", "app.planet.asset").forEach(System::clearProperty)
    }

    private val users: UserRepository get() = ((app as PwApplication).generatedComponent() as AppComponent).userRepository()

    /** Runs the main looper until [done] holds, while the backend answers on its own threads. */
    private fun <T> await(done: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("The start did not get there")
    }

    private fun start() = Robolectric.buildActivity(SplashScrActivity::class.java).setup().get()

    private fun nextScreen(): Intent = await { shadowOf(app).nextStartedActivity }

    private fun signUp(mail: String, verify: Boolean) = runBlocking {
        users.signUp(mail, "start-password", null)
        if (verify) {
            val link = server.state.outbox.single { it.to == mail }.link!!
            (URL(link).openConnection() as HttpURLConnection).run { assertEquals(200, responseCode); disconnect() }
        }
    }

    @Test
    fun withoutAVerifiedSessionTheStartOpensLogin() {
        val splash = start()
        assertEquals("io.taltetia.login.ui.login.LoginActivity", nextScreen().component!!.className)
        assertTrue(splash.isFinishing)

        signUp("eve@example.org", verify = false)
        start()
        assertEquals("io.taltetia.login.ui.login.LoginActivity", nextScreen().component!!.className)
    }

    @Test
    fun aNewerVersionIsOfferedAndARequiredOneBlocks() {
        server.state.currentVersion = "2"
        val splash = start()
        val offer = await { splash.supportFragmentManager.findFragmentByTag("NonBlockingDialog") as DialogFragment? }
        assertNull(shadowOf(app).nextStartedActivity)
        offer.requireView().findViewById<Button>(R.id.cancelButton).performClick()
        assertEquals("io.taltetia.login.ui.login.LoginActivity", nextScreen().component!!.className)

        server.state.minVersion = "2"
        val blocked = start()
        val update = await { blocked.supportFragmentManager.findFragmentByTag("BlockingDialog") as DialogFragment? }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(View.GONE, update.requireView().findViewById<Button>(R.id.cancelButton).visibility)
        update.requireView().findViewById<Button>(R.id.confirmButton).performClick()
        val store = nextScreen()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse(server.url + "pages/store"), store.data)

        // Turned, the required update still has no cancel.
        val turned = FromStart.turn(blocked)
        val again = await { turned.supportFragmentManager.findFragmentByTag("BlockingDialog") as DialogFragment? }
        assertEquals(View.GONE, again.requireView().findViewById<Button>(R.id.cancelButton).visibility)
    }

    @Test
    fun aVerifiedSessionGoesHomeOnceTheBiometricCheckPasses() {
        signUp("fay@example.org", verify = true)
        users.setBiometricEnabled(true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)

        start()
        await { ShadowBiometricPrompt.getCurrentPrompt() }
        assertNull(shadowOf(app).nextStartedActivity)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertEquals("io.taltetia.app.ui.home.HomeActivity", nextScreen().component!!.className)
    }
}
