/*
 * Shows an incoming push message as a system notification and logs each new messaging token. Title
 * and body come from the notification payload, falling back to the data map. Tapping the
 * notification opens SplashScrActivity, and on Android O and later the notification is posted to a
 * channel created just before it.
 */
package io.taltetia.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import io.taltetia.app.ui.splash.SplashScrActivity
import app.core.AppLogger
import app.core.ColorUtils

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // If neither the notification payload nor the data map has a title, and then likewise a
        // body, the message is dropped without showing anything.
        val title =  remoteMessage.getNotification()?.title
            ?: remoteMessage.getData().get("title") ?: return
        val body =  remoteMessage.getNotification()?.body
            ?: remoteMessage.getData().get("body") ?: return

        val notificationId = 0

        val intent = Intent(this, SplashScrActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("notificationId", notificationId)
        // FLAG_ONE_SHOT lets this tap intent be sent only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)

        val channelId = "channelId"
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setColor(ColorUtils.getColor(baseContext, R.color.blueColor))
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Android 8.0 and later need the channel to exist before posting. Creating it again with
        // the same id does not reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, getString(R.string.notification),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // A fixed id of 0 means each new message replaces the one shown before it.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.d("Firebase Messaging Token $token")
    }

    companion object
}
