package io.taltetia.app

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import app.core.FirebaseDataSource
import app.core.ProvidesModule
import com.google.firebase.messaging.RemoteMessage
import io.taltetia.app.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the start: the launcher's session check registers the device's push token with the
 * backend, and a message the messaging service receives shows a notification that opens the app.
 */
@RunWith(RobolectricTestRunner::class)
class PushFromStartTest {
    private val start = FromStart()

    @After
    fun tearDown() = start.stop()

    /** The device's token as the messaging service hands it out (no push server here). */
    private object DeviceToken : FirebaseDataSource {
        var token: String? = "device-push-token"
        override suspend fun getToken() = token
        override suspend fun deleteToken() { token = null }
    }

    @Test
    fun signInRegistersTheTokenAndAMessageShowsANotificationThatOpensTheApp() {
        start.graph.remoteTokenRepoProvider = object : ProvidesModule<FirebaseDataSource> { override fun get() = DeviceToken }
        start.account("push@example.org")
        start.follow<Activity>(start.app.packageManager.getLaunchIntentForPackage(start.app.packageName)!!)
        assertEquals(HomeActivity::class.java.name, start.nextScreen().component!!.className)
        assertEquals(setOf("device-push-token"), start.server.state.accounts["push@example.org"]!!.pushTokens.keys)

        val service = Robolectric.setupService(FirebaseMessagingService::class.java)
        val manager = start.app.getSystemService(NotificationManager::class.java)
        // A message without a body shows nothing.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("title", "Sensor offline").build())
        assertEquals(0, shadowOf(manager).size())

        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Sensor offline").addData("body", "Your sensor stopped sending data").build()
        )
        val notification = shadowOf(manager).getNotification(0)
        assertEquals("Sensor offline", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your sensor stopped sending data", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val opens = shadowOf(notification.contentIntent).savedIntent
        val launcher = start.app.packageManager.getLaunchIntentForPackage(start.app.packageName)!!
        assertEquals(launcher.component, opens.component)
    }
}
