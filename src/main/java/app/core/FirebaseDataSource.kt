package app.core

/**
 * The device's push-messaging token, which the backend needs to reach the device.
 */
interface FirebaseDataSource {
    suspend fun getToken(): String?

    suspend fun deleteToken()
}

typealias RemoteTokenRepo = FirebaseDataSource
