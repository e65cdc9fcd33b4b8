// Stand-in for the app's REST backend: serves the paths of the app's AuthApi and RemoteApi, the
// link of the verification mail, the KYC and web pages, and test-only routes under /test (the
// only way to grant licences, sensors, KYC or collectibles, to send a sensor's reading, to read the
// outbox or move the clock).
// JDK HTTP server on the loopback interface, JSON through Gson, state in memory (BackendState).
package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackendServer {
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The base address of every route, e.g. http://127.0.0.1:PORT/ */
    val url: String get() = "http://127.0.0.1:${server!!.address.port}/"

    val state = BackendState { url }
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    fun start(port: Int = 0): BackendServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        http.executor = pool
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        executor = pool
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
    }

    private class Page(val html: String)

    private class Call(val params: List<String>, val query: Map<String, String>, val body: JsonObject, val user: Account?) {
        fun str(key: String): String = strOrNull(key) ?: throw ApiError.missing(key)
        fun strOrNull(key: String): String? = body.get(key)?.takeIf { !it.isJsonNull }?.asString
        fun num(key: String): Double = body.get(key)?.takeIf { !it.isJsonNull }?.let {
            it.asString.toDoubleOrNull() ?: throw ApiError.invalid(key)
        } ?: throw ApiError.missing(key)
        fun q(key: String): String = query[key] ?: throw ApiError.missing(key)
        fun qNum(key: String): Double = q(key).toDoubleOrNull() ?: throw ApiError.invalid(key)
        fun qInt(key: String): Int = q(key).toIntOrNull() ?: throw ApiError.invalid(key)
        val force get() = (query["force"]?.toIntOrNull() ?: 0) != 0
        val me get() = user!!
    }

    private class Route(val method: String, path: String, val auth: Boolean, val handle: (Call) -> Any?) {
        val pattern = Regex("/" + path.replace(Regex("\\{\\w+}"), "([^/]+)"))
    }

    private fun get(path: String, auth: Boolean = true, handle: (Call) -> Any?) = Route("GET", path, auth, handle)
    private fun post(path: String, auth: Boolean = true, handle: (Call) -> Any?) = Route("POST", path, auth, handle)

    private fun box(c: Call) = BoundingBox(c.qNum("minLat"), c.qNum("minLng"), c.qNum("maxLat"), c.qNum("maxLng"))

    private val routes = listOf(
        // AuthApi
        post("auth/login", false) { state.login(it.str("mail"), it.str("password")) },
        post("auth/signup", false) { state.signup(it.str("mail"), it.str("password"), it.strOrNull("referral")) },
        post("auth/forgot-password", false) { state.forgotPassword(it.str("mail")) },
        post("auth/reset-password", false) { state.resetPassword(it.str("mail"), it.str("code"), it.str("newPassword")) },
        post("auth/resend-code", false) { state.resendCode(it.str("mail")) },
        post("auth/refresh", false) { state.refresh(it.str("refresh_token")) },
        // RemoteApi: the user
        post("user/logout") { state.logout(it.me) },
        post("user/push-token") { it.me.pushTokens[it.str("token")] = it.strOrNull("locale"); null },
        post("user/push-token/remove") { it.me.pushTokens.remove(it.str("token")); null },
        post("user/password") { state.changePassword(it.me, it.str("currentPassword"), it.str("newPassword")) },
        post("user/delete") { state.deleteAccount(it.me, it.str("password")) },
        post("user/referral-account") { it.me.referralAccount = it.str("account"); null },
        get("user/kyc-session") { state.kycSession(it.me) },
        get("user/orders") { state.orders(it.me, it.qInt("page")) },
        get("configuration", false) { state.configuration() },
        // licences and sensors
        get("licenses") { state.licences(it.me) },
        get("licenses/all") { state.licencesAndExtensions(it.me) },
        get("licenses/extensions") { state.extensions(it.me, it.qInt("type")) },
        post("licenses/activate") { c ->
            val location = c.body.getAsJsonObject("location") ?: throw ApiError.missing("location")
            state.activate(c.me, c.str("sensorId"), c.str("algorandAccount"),
                location.get("latitude").asDouble, location.get("longitude").asDouble, c.str("licenseCode"))
        },
        post("licenses/activate-confirm") { state.assignLicence(it.me, it.str("sensorId"), it.str("algorandAccount"), it.str("licenseCode")) },
        post("licenses/extend") { state.extend(it.me, it.str("sensorId"), it.str("extensionCode")) },
        get("sensors") { state.sensorsOf(it.me) },
        get("sensors/data") { state.sensorsData() },
        get("sensors/by-location", false) { summaryAround(state.sensors, it.qNum("latitude"), it.qNum("longitude"), state.now()) },
        post("sensors/nft") { state.generateNft(it.me, it.str("sensorId")) },
        post("sensors/{id}/name") { state.rename(it.me, it.params[0], it.str("name")) },
        post("sensors/{id}/position") { state.move(it.me, it.params[0], it.num("latitude"), it.num("longitude")) },
        post("sensors/{id}/wallet") { state.changeWallet(it.me, it.params[0], it.str("wallet")) },
        post("sensors/{id}/share") { state.share(it.me, it.params[0], it.str("mail"), it.num("percentage")) },
        // the map
        get("map/geohashes", false) { c ->
            c.q("period")
            geohashCells(state.sensors, box(c), c.qInt("precision"))
        },
        get("map/clusters", false) { c ->
            c.q("period")
            clusters(state.sensors, box(c), c.qInt("precision"), c.query["amount"]?.toIntOrNull())
        },
        get("map/tier-one", false) { c -> tierOneCells(state.sensors, BoundingBox(c.qNum("swLat"), c.qNum("swLng"), c.qNum("neLat"), c.qNum("neLng"))) },
        // the vote and collectibles
        get("votes/active") { state.activeVote(it.me) },
        post("votes/participate") { state.participate(it.me, it.str("algorandAccount"), it.force) },
        post("votes/vote") { state.vote(it.me, it.str("tx"), it.force) },
        get("collectibles") { it.me.collectibles },
        post("collectibles/assign") { c -> c.str("algorandAccount"); state.sendNfts(c.me) },
        // pages the app opens in a browser or web view
        get("verify-email", false) { c ->
            Page(if (state.verifyMail(c.q("mail"), c.q("code"))) "Your e-mail is verified." else "This link is not valid.")
        },
        get("kyc", false) { Page(state.kycPage(it.q("session_id"))) },
        get("pages/{name}", false) { Page("Page: ${it.params[0]}") },
        // test-only routes
        get("test/outbox", false) { c ->
            state.outbox.filter { it.to == c.q("mail").lowercase() }.map { mapOf("subject" to it.subject, "code" to it.code, "link" to it.link) }
        },
        post("test/licenses", false) {
            state.grantLicence(it.str("mail"), it.str("code"), it.strOrNull("friendlyName") ?: it.str("code"), it.num("type").toInt(),
                it.num("years").toInt(), it.num("count").toInt(), it.strOrNull("extension") == "true")
        },
        post("test/devices", false) {
            state.grantDevice(it.str("mail"), it.str("sensorId"), it.strOrNull("name"), it.num("type").toInt(), it.str("code"), it.strOrNull("account"))
        },
        post("test/readings", false) { c ->
            state.reading(c.str("sensorId"), c.body.getAsJsonObject("values")?.entrySet()?.associate { it.key to it.value.asDouble })
        },
        post("test/kyc", false) { state.grantKyc(it.str("mail"), it.num("status").toInt()) },
        post("test/collectibles", false) {
            state.grantCollectible(it.str("mail"), it.str("name"), it.num("nft").toLong(), it.num("amount").toInt(), it.num("total").toInt(),
                it.strOrNull("contentType"), it.strOrNull("url"), it.str("cover"))
        },
        post("test/versions", false) { c ->
            state.minVersion = c.str("minVersion")
            state.currentVersion = c.str("currentVersion")
            null
        },
        post("test/clock", false) { state.advanceClock(Duration.ofSeconds(it.num("seconds").toLong())) },
    )

    private fun handle(exchange: HttpExchange) {
        try {
            val (status, body, type) = try {
                val path = exchange.requestURI.path
                val route = routes.firstOrNull { it.method == exchange.requestMethod && it.pattern.matches(path) }
                    ?: throw ApiError.notFound("route")
                val params = route.pattern.matchEntire(path)!!.groupValues.drop(1)
                val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }.associate {
                    URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
                }
                val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                val json = if (text.isBlank()) JsonObject() else runCatching { JsonParser.parseString(text).asJsonObject }
                    .getOrElse { throw ApiError.refused("malformed JSON") }
                val result = synchronized(state) {
                    val user = if (route.auth) {
                        state.authenticate(exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim())
                    } else {
                        null
                    }
                    route.handle(Call(params, query, json, user))
                }
                if (result is Page) {
                    Triple(200, "<html><body><p>${result.html}</p></body></html>", "text/html")
                } else {
                    Triple(200, gson.toJson(mapOf("success" to true, "data" to result.takeUnless { it is Unit })), "application/json")
                }
            } catch (e: ApiError) {
                Triple(e.status, gson.toJson(mapOf("errorMessage" to e.message, "errorCode" to e.code)), "application/json")
            }
            val bytes = body.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        } catch (e: Exception) {
            exchange.sendResponseHeaders(500, -1)
        } finally {
            exchange.close()
        }
    }

    companion object {
        /** Starts the stand-in on the port given (default: a free one) and prints its address. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer().start(args.firstOrNull()?.toInt() ?: 0)
            println("Backend stand-in listening on ${server.url}")
            Thread.currentThread().join()
        }
    }
}
