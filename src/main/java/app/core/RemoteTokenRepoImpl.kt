package app.core

import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The token from Firebase Cloud Messaging. Without Firebase (not set up on this device) there is
 * no token: the push registration is best effort, so that is not an error.
 */
class RemoteTokenRepoImpl : FirebaseDataSource {

    override suspend fun getToken(): String? {
        val messaging = runCatching { FirebaseMessaging.getInstance() }.getOrNull() ?: return null
        return suspendCancellableCoroutine { cont ->
            messaging.token.addOnCompleteListener { task ->
                cont.resume(if (task.isSuccessful) task.result else null)
            }
        }
    }

    override suspend fun deleteToken() {
        val messaging = runCatching { FirebaseMessaging.getInstance() }.getOrNull() ?: return
        suspendCancellableCoroutine { cont -> messaging.deleteToken().addOnCompleteListener { cont.resume(Unit) } }
    }
}
