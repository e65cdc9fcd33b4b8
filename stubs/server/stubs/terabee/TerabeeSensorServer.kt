// Stand-in for a Terabee sensor's own HTTP API, as the app reaches it on the sensor's hotspot:
// POST /wifi takes the Wi-Fi credentials as {"wifi_ssid","wifi_pwd"} and answers "done"; GET /config
// answers the sensor's configuration (its id under "device"). JDK HTTP server on the loopback
// interface, state in memory.
package stubs.terabee

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class TerabeeSensorServer(private val sensorId: String) {
    private var server: HttpServer? = null

    /** The base address of the API, e.g. http://127.0.0.1:PORT/ */
    val url: String get() = "http://127.0.0.1:${server!!.address.port}/"

    /** The network the sensor was last told to join, and its password. */
    @Volatile var ssid: String? = null
    @Volatile var password: String? = null

    fun start(): TerabeeSensorServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/wifi") { exchange -> exchange.use { wifi(it) } }
        http.createContext("/config") { exchange -> exchange.use { config(it) } }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
    }

    private fun wifi(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return reply(exchange, 405, "")
        val body = runCatching { JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject }.getOrNull()
        val newSsid = body?.get("wifi_ssid")?.asString
        val newPassword = body?.get("wifi_pwd")?.asString
        if (newSsid.isNullOrEmpty() || newPassword == null) return reply(exchange, 400, "bad request")
        ssid = newSsid
        password = newPassword
        reply(exchange, 200, "done")
    }

    private fun config(exchange: HttpExchange) {
        val json = JsonObject().apply {
            addProperty("wifi_ssid", ssid ?: "")
            addProperty("led_brightness_percent", 50)
            addProperty("device", sensorId)
            addProperty("sta_ip", "")
            addProperty("version", "1.0")
        }
        reply(exchange, 200, Gson().toJson(json))
    }

    private fun reply(exchange: HttpExchange, code: Int, text: String) {
        val bytes = text.toByteArray()
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }
}
