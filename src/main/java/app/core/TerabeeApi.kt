package app.core

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The HTTP API of a Terabee sensor, reached on its own hotspot or on the user's network.
 */
interface TerabeeApi {

    /**
     * Sends the Wi-Fi credentials as a ready JSON object; the sensor answers "done".
     */
    @POST("wifi")
    suspend fun sendWifiCredentials(@Body credentials: String): String

    @GET("config")
    suspend fun getConfig(): ConfigResponse
}
