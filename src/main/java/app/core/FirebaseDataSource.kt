package app.core

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The device's push-notification token. The user repository registers it with the backend at
 * login and unregisters (and deletes) it at logout.
 */
interface FirebaseDataSource {

    /** The token, or null when there is none (no messaging service on the device). */
    suspend fun getToken(): String?

    suspend fun deleteToken()
}

/** The name the dependency graph uses. */
typealias RemoteTokenRepo = FirebaseDataSource

/** The token of Firebase Cloud Messaging. */
class RemoteTokenRepoImpl : FirebaseDataSource {

    override suspend fun getToken(): String? = messaging()?.token?.awaitOrNull()

    override suspend fun deleteToken() {
        messaging()?.deleteToken()?.awaitOrNull()
    }

    /** Null when Firebase is not set up in this process. */
    private fun messaging(): FirebaseMessaging? = try {
        FirebaseMessaging.getInstance()
    } catch (e: IllegalStateException) {
        null
    }

    private suspend fun <T> Task<T>.awaitOrNull(): T? = suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task -> continuation.resume(if (task.isSuccessful) task.result else null) }
    }
}
