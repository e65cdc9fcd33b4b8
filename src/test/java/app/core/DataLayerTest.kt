package app.core

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.keystore.AndroidKeyStoreStandIn

/**
 * The data layer against the stand-in backend: repositories, RemoteDataSourceImpl, Retrofit with
 * the auth and refresh interceptors, and the session in the encrypted preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private lateinit var backend: StandInBackend
    private val server get() = backend.server
    private val preferences get() = backend.preferences
    private val session get() = backend.session
    private val users get() = backend.users
    private lateinit var maps: MapRepositoryImpl

    @Before
    fun setUp() {
        backend = StandInBackend()
        maps = MapRepositoryImpl(backend.remote, 10)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun loginChecksThePasswordAndKeepsTheSession() = runBlocking {
        assertTrue(users.signUp("ann@example.org", "first-pass", null))

        assertThrows(InvalidPasswordError::class.java) { runBlocking { users.login("ann@example.org", "wrong-pass") } }

        val login = users.login("ann@example.org", "first-pass")!!
        assertFalse(login.d())
        assertEquals(login.accessToken, session.getSessionId())
        assertEquals(login.refreshToken, session.getAuthToken())
        assertEquals(server.state.accounts.getValue("ann@example.org").referralCode, login.referralCode)

        // Logging out ends the session; so does skipping the login screen.
        assertTrue(users.clearCredentials() && users.clearSession())
        assertNull(preferences.getRefreshToken())
        users.login("ann@example.org", "first-pass")
        SessionStore.instance = lazyOf(session)
        SessionStore.clearSession()
        assertNull(preferences.getAccessToken())
    }

    @Test
    fun anExpiredAccessTokenIsRenewedAndAnExpiredSessionEnds() = runBlocking {
        users.signUp("bob@example.org", "bob-password", null)
        val first = session.getSessionId()

        server.state.advanceClock(server.state.accessTtl.plusMinutes(1))
        assertEquals(0, users.getOrders(0).total)
        assertNotEquals(first, session.getSessionId())

        server.state.advanceClock(server.state.refreshTtl.plusMinutes(1))
        assertThrows(SessionExpiredException::class.java) { runBlocking { users.getOrders(0) } }
        assertNull(preferences.getAccessToken())
        assertNull(preferences.getRefreshToken())
    }

    @Test
    fun theRepositoriesReadTheBackend() = runBlocking {
        users.signUp("cid@example.org", "cid-password", null)

        // Sign-up mails a link; after it is followed the session reports the address verified.
        val link = server.state.outbox.single { it.to == "cid@example.org" }.link!!
        (URL(link).openConnection() as HttpURLConnection).run { assertEquals(200, responseCode); disconnect() }
        assertTrue(users.checkEmailVerification()!!.d())

        server.state.minVersion = "7"
        assertEquals("7", users.getVersionEntity().minVersion)
        assertEquals(30, users.getConfigEntity(false).licenseDetails?.expireWarningDays)

        // Nothing is bought at first; a purchase shows in the orders.
        assertEquals(0, users.getOrders(0).total)
        server.state.grantLicence("cid@example.org", "LIC-1", "One year", 1, 1, 2, false)
        assertEquals(listOf("LIC-1"), users.getOrders(0).items.flatMap { order -> order.products.map { it.code } })

        val clusters = maps.fetchPlaces(45.52, 9.10, 45.40, 9.28, "day", "4", 2)
        assertEquals(2, clusters.size)
        assertTrue(clusters[0].count >= clusters[1].count)
    }

    @Test
    fun backendErrorsAndANetworkFailureReachTheCaller() = runBlocking {
        users.signUp("dan@example.org", "dan-password", null)

        assertThrows(AlreadyExistException::class.java) { runBlocking { users.signUp("dan@example.org", "dan-password", null) } }
        assertThrows(ErrorCode404Exception::class.java) { runBlocking { users.sendResetCode("nobody@example.org") } }
        assertTrue(users.sendResetCode("dan@example.org"))
        assertThrows(InvalidPasswordError::class.java) { runBlocking { users.signUp("eve@example.org", "eve-password", "NO-SUCH-CODE") } }
        assertThrows(InvalidCodeError::class.java) { runBlocking { users.resetPassword("dan@example.org", "000000x", "new-password") } }
        val code = server.state.outbox.last { it.to == "dan@example.org" }.code
        assertTrue(users.resetPassword("dan@example.org", code, "new-password"))
        assertTrue(users.login("dan@example.org", "new-password") != null)

        server.stop()
        assertThrows(IOException::class.java) { runBlocking { users.login("dan@example.org", "new-password") } }
        // Checking the verification swallows every failure but a missing host.
        assertNull(users.checkEmailVerification())
    }
}
