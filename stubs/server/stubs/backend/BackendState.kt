// Stand-in for the app's REST backend: its in-memory state (accounts with hashed passwords,
// tokens, mailed codes, sensors, licences, orders, the vote, collectibles, configuration); a vote's
// signed transaction goes on to the Algorand node set in `algod`, where the NFTs that it mints are
// created, and from where it sends each sensor's NFTs to the sensor's wallet (on the activation's
// confirmation and on collectibles/assign) and a voter's vote tokens (on participation). Every
// account starts unverified, with no licence, no sensor, no collectible and KYC not done; only the
// grant* calls (used by tests, directly or through the /test routes) give those, and only a test's
// reading call stands in for a sensor's device sending a reading.
package stubs.backend

import java.net.HttpURLConnection
import java.net.URL
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlin.random.Random
import stubs.algod.AlgorandNode

class Licence(val code: String, val friendlyName: String, val type: Int, val years: Int, val extension: Boolean) {
    var total = 0
    var left = 0
}

/** A sensor the user bought that waits for activation; [account] is the wallet it is already tied to, if any. */
class Device(val sensorId: String, val name: String?, val type: Int, val code: String, val account: String? = null)

/** [country] is the code of the bought device that became the sensor, IN for a scanned one with none behind it. */
class Sensor(val sensorId: String, var name: String, val type: Int, val category: String, var owner: String?, val country: String? = null) {
    var account: String? = null
    var lat = 0.0
    var lng = 0.0
    val located get() = lat != 0.0 || lng != 0.0
    var licenseCode: String? = null
    var licenseExpiration: Instant? = null
    var licenseNft: Long? = null
    var sensorNft: Long? = null
    /** Whether the activation was confirmed, once the wallet took the sensor's NFTs. */
    var confirmed = false
    var shareMail: String? = null
    var sharePercentage = 0.0
    var values = sampleReadings(sensorId.hashCode())
    /** When the device last sent a reading; none yet until it does. */
    var lastReading: Instant? = null
    var streamCount = 0
    var city = "Example City"
    var road = "Main Street"
}

class Account(val mail: String, var salt: ByteArray, var hash: ByteArray, val referralCode: String, val referredBy: String?) {
    var verified = false
    var verificationCode = ""
    var resetCode: String? = null
    var resetExpiry = Instant.EPOCH
    var kycStatus = 0
    var kycSession: String? = null
    var referralAccount: String? = null
    val pushTokens = linkedMapOf<String, String?>()
    val licences = mutableListOf<Licence>()
    val devices = mutableListOf<Device>()
    val orders = mutableListOf<Map<String, Any?>>()
    val collectibles = mutableListOf<MutableMap<String, Any?>>()
    var voteAccount: String? = null
    var voteTx: String? = null
}

/** A mail the stand-in "sent": tests read it from the outbox. */
class Mail(val to: String, val subject: String, val code: String, val link: String?)

class BackendState(private val baseUrl: () -> String) {
    val accessTtl: Duration = Duration.ofMinutes(15)
    val refreshTtl: Duration = Duration.ofDays(30)
    private val resetTtl = Duration.ofHours(1)

    private val random = SecureRandom()
    private var clockOffset = Duration.ZERO
    fun now(): Instant = Instant.now().plus(clockOffset)

    /** Moves the stand-in's clock forward, so tokens and codes expire. */
    fun advanceClock(by: Duration) { clockOffset = clockOffset.plus(by) }

    val accounts = linkedMapOf<String, Account>()
    private val accessTokens = hashMapOf<String, Pair<String, Instant>>()
    private val refreshTokens = hashMapOf<String, Pair<String, Instant>>()
    val outbox = mutableListOf<Mail>()
    val sensors = mutableListOf<Sensor>()
    private var nextAsset = 100_000L
    var minVersion = "1"
    var currentVersion = "1"

    init {
        // Public sensors of the map, spread over one city.
        val r = Random(7)
        val roads = listOf("Main Street", "Park Road", "Station Road", "River Walk", "Market Square")
        val categories = listOf("outdoor", "outdoor", "outdoor", "indoor", "aroundyou")
        for (i in 1..40) {
            val category = categories[i % categories.size]
            sensors += Sensor("PUB-%04d".format(i), "Public sensor $i", 1 + i % 3, category, null).apply {
                lat = 45.40 + r.nextDouble() * 0.12
                lng = 9.10 + r.nextDouble() * 0.18
                road = roads[i % roads.size]
                streamCount = r.nextInt(100, 5000)
                licenseExpiration = now().plus(Duration.ofDays(365))
            }
        }
    }

    // ---- accounts and tokens

    private fun hash(password: String, salt: ByteArray): ByteArray =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(password.toCharArray(), salt, 20_000, 256)).encoded

    private fun token(): String = ByteArray(32).also(random::nextBytes).let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }

    private fun code(): String = "%06d".format(random.nextInt(1_000_000))

    private fun checkPassword(account: Account, password: String) =
        java.security.MessageDigest.isEqual(account.hash, hash(password, account.salt))

    private fun setPassword(account: Account, password: String) {
        if (password.length < 8) throw ApiError.invalid("password")
        account.salt = ByteArray(16).also(random::nextBytes)
        account.hash = hash(password, account.salt)
    }

    private fun revokeTokens(mail: String) {
        accessTokens.values.removeIf { it.first == mail }
        refreshTokens.values.removeIf { it.first == mail }
    }

    private fun account(mail: String) = accounts[mail.lowercase()] ?: throw ApiError.notFound("account")

    /** A new token pair, as the login, sign-up and refresh calls return it. */
    private fun session(account: Account): Map<String, Any?> {
        val access = token()
        val refresh = token()
        accessTokens[access] = account.mail to now().plus(accessTtl)
        refreshTokens[refresh] = account.mail to now().plus(refreshTtl)
        return mapOf(
            "access_token" to access,
            "refresh_token" to refresh,
            "verified_mail" to account.verified,
            "referral_code" to account.referralCode,
            "kyc_status" to account.kycStatus,
        )
    }

    private fun mailVerification(account: Account) {
        account.verificationCode = code()
        val link = "${baseUrl()}verify-email?mail=${account.mail}&code=${account.verificationCode}"
        outbox += Mail(account.mail, "Verify your e-mail", account.verificationCode, link)
    }

    fun signup(mail: String, password: String, referral: String?): Map<String, Any?> {
        val key = mail.trim().lowercase()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(key)) throw ApiError.invalid("mail")
        if (key in accounts) throw ApiError.exists("account")
        val referrer = referral?.takeIf { it.isNotBlank() }?.let { code ->
            accounts.values.firstOrNull { it.referralCode == code } ?: throw ApiError.invalid("referral code")
        }
        val account = Account(key, ByteArray(0), ByteArray(0), referralCode(), referrer?.mail)
        setPassword(account, password)
        accounts[key] = account
        mailVerification(account)
        return session(account)
    }

    private fun referralCode(): String {
        val letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        while (true) {
            val code = (1..8).map { letters[random.nextInt(letters.length)] }.joinToString("")
            if (accounts.values.none { it.referralCode == code }) return code
        }
    }

    fun login(mail: String, password: String): Map<String, Any?> {
        val account = accounts[mail.trim().lowercase()]
        if (account == null || !checkPassword(account, password)) throw ApiError.invalid("credentials")
        return session(account)
    }

    fun refresh(refreshToken: String): Map<String, Any?> {
        val (mail, expiry) = refreshTokens.remove(refreshToken) ?: throw ApiError.unauthorized()
        if (expiry.isBefore(now())) throw ApiError.unauthorized()
        return session(account(mail))
    }

    /** The account whose access token this is, or 401 when it is unknown or expired. */
    fun authenticate(accessToken: String?): Account {
        val (mail, expiry) = accessTokens[accessToken ?: ""] ?: throw ApiError.unauthorized()
        if (expiry.isBefore(now())) throw ApiError.unauthorized()
        return accounts[mail] ?: throw ApiError.unauthorized()
    }

    fun logout(account: Account) = revokeTokens(account.mail)

    fun resendCode(mail: String) = mailVerification(account(mail))

    /** The link of the verification mail. */
    fun verifyMail(mail: String, code: String): Boolean {
        val account = accounts[mail.lowercase()] ?: return false
        if (account.verificationCode.isEmpty() || account.verificationCode != code) return false
        account.verified = true
        account.verificationCode = ""
        return true
    }

    fun forgotPassword(mail: String) {
        val account = account(mail)
        account.resetCode = code()
        account.resetExpiry = now().plus(resetTtl)
        outbox += Mail(account.mail, "Reset your password", account.resetCode!!, null)
    }

    fun resetPassword(mail: String, code: String, newPassword: String) {
        val account = account(mail)
        if (account.resetCode == null || account.resetCode != code || account.resetExpiry.isBefore(now())) {
            throw ApiError.invalid("or expired code")
        }
        setPassword(account, newPassword)
        account.resetCode = null
        revokeTokens(account.mail)
    }

    fun changePassword(account: Account, current: String, new: String) {
        if (!checkPassword(account, current)) throw ApiError.invalid("password")
        setPassword(account, new)
    }

    fun deleteAccount(account: Account, password: String) {
        if (!checkPassword(account, password)) throw ApiError.invalid("password")
        revokeTokens(account.mail)
        sensors.removeIf { it.owner == account.mail }
        accounts.remove(account.mail)
    }

    // ---- grants: only tests call these

    /** A purchase: licences or extensions of one code, with its order. */
    fun grantLicence(mail: String, code: String, friendlyName: String, type: Int, years: Int, count: Int, extension: Boolean) {
        val account = account(mail)
        val licence = account.licences.firstOrNull { it.code == code && it.extension == extension }
            ?: Licence(code, friendlyName, type, years, extension).also { account.licences += it }
        licence.total += count
        licence.left += count
        addOrder(account, listOf(product(code, friendlyName, type, count, 49.0, if (extension) "extension" else "license")))
    }

    /** A purchase of a sensor, which then waits for activation. */
    fun grantDevice(mail: String, sensorId: String, name: String?, type: Int, code: String, wallet: String? = null) {
        val account = account(mail)
        account.devices += Device(sensorId, name, type, code, wallet)
        addOrder(account, listOf(product(code, name ?: sensorId, type, 1, 199.0, "outdoor")))
    }

    fun grantKyc(mail: String, status: Int) { account(mail).kycStatus = status }

    fun grantCollectible(mail: String, name: String, nft: Long, amount: Int, total: Int, contentType: String?, url: String?, cover: String) {
        account(mail).collectibles += mutableMapOf(
            "name" to name, "nft" to nft, "amount" to amount, "total" to total,
            "contentType" to contentType, "url" to url, "cover" to cover,
        )
    }

    /** A product line: its amount and VAT are per unit. */
    private fun product(code: String, name: String, type: Int, quantity: Int, price: Double, category: String) = mapOf(
        "quantity" to quantity, "amount" to price, "vat" to price * 0.22, "status" to "completed",
        "friendlyName" to name, "code" to code, "type" to type, "category" to category,
    )

    private fun addOrder(account: Account, products: List<Map<String, Any?>>) {
        val id = account.orders.size + 1
        account.orders += mapOf(
            "id" to id, "source" to "store", "orderId" to "ORD-${account.referralCode}-$id", "orderCode" to "%06d".format(id),
            "date" to now().toString(), "amount" to products.sumOf { it["amount"] as Double * (it["quantity"] as Int) },
            "vat" to products.sumOf { it["vat"] as Double * (it["quantity"] as Int) }, "status" to "completed", "currency" to "EUR",
            "billingAddress" to mapOf("address" to "Main Street 1", "postcode" to "00100", "city" to "Example City", "country" to "IT"),
            "totalProducts" to products.sumOf { it["quantity"] as Int }, "products" to products,
        )
    }

    // ---- user data

    /** The app asks for the orders after the [offset] it already holds (its "page" parameter). */
    fun orders(account: Account, offset: Int, size: Int = 10): Map<String, Any?> {
        if (offset < 0) throw ApiError.invalid("page")
        val newestFirst = account.orders.reversed()
        return mapOf("total" to newestFirst.size, "offset" to offset, "size" to size,
            "items" to newestFirst.drop(offset).take(size))
    }

    fun kycSession(account: Account): Map<String, Any?> {
        val session = account.kycSession ?: token().also { account.kycSession = it }
        return mapOf("kyc_status" to account.kycStatus, "session" to session)
    }

    fun kycPage(session: String): String {
        val account = accounts.values.firstOrNull { it.kycSession == session } ?: throw ApiError.notFound("session")
        return "Identity check for ${account.mail}: status ${account.kycStatus}"
    }

    // ---- licences and sensors

    private fun available(account: Account, extension: Boolean) = account.licences.filter { it.extension == extension && it.left > 0 }

    private fun licenceInfo(l: Licence) = mapOf("count" to l.left, "code" to l.code, "friendly_name" to l.friendlyName, "type" to l.type, "years" to l.years)

    fun licences(account: Account): Map<String, Any?> {
        val free = available(account, false)
        return mapOf(
            "available" to mapOf("totalCount" to free.sumOf { it.left }, "licenses" to free.map(::licenceInfo)),
            "active" to sensors.filter { it.owner == account.mail && it.licenseNft != null }.map {
                val licence = account.licences.first { l -> l.code == it.licenseCode && !l.extension }
                mapOf("nft" to it.licenseNft, "activation_date" to it.licenseExpiration!!.minus(Duration.ofDays(365L * licence.years)).toString(),
                    "expiration_date" to it.licenseExpiration.toString(), "transferable" to false, "code" to licence.code,
                    "friendly_name" to licence.friendlyName, "type" to licence.type)
            },
            "sensors" to account.devices.map { mapOf("sensorId" to it.sensorId, "sensorName" to it.name, "type" to it.type, "code" to it.code, "account" to it.account) },
        )
    }

    fun licencesAndExtensions(account: Account): Map<String, Any?> {
        fun entry(l: Licence) = mapOf("code" to l.code, "friendly_name" to l.friendlyName, "type" to l.type, "years" to l.years, "total" to l.total, "activable" to l.left)
        return mapOf("extensions" to account.licences.filter { it.extension }.map(::entry), "licenses" to account.licences.filter { !it.extension }.map(::entry))
    }

    private fun ownSensor(account: Account, sensorId: String) =
        sensors.firstOrNull { it.sensorId == sensorId && it.owner == account.mail } ?: throw ApiError.notFound("sensor")

    fun extensions(account: Account, type: Int): Map<String, Any?> =
        mapOf("extensions" to available(account, true).filter { it.type == type }.map(::licenceInfo))

    private fun checkWallet(account: Account, wallet: String) {
        if (wallet.isBlank()) throw ApiError.missing("algorandAccount")
        if (sensors.any { it.account == wallet && it.owner != null && it.owner != account.mail }) throw ApiError.walletInUse()
    }

    private fun takeLicence(account: Account, code: String): Licence {
        val licence = available(account, false).firstOrNull { it.code == code } ?: throw ApiError.refused("no licence $code left")
        licence.left--
        return licence
    }

    /** Gives the sensor its licence and sensor NFTs, each created on the node that [algod] names. */
    private fun mint(sensor: Sensor) {
        sensor.licenseNft = nextAsset++
        sensor.sensorNft = nextAsset++
        algod?.let { node -> listOf(sensor.licenseNft, sensor.sensorNft).forEach { post("$node/test/nft/$it", ByteArray(0)) } }
    }

    /** Registers a sensor at a place with one of the user's licences and mints its two NFTs. */
    fun activate(account: Account, sensorId: String, wallet: String, lat: Double, lng: Double, code: String): Map<String, Any?> {
        if (sensorId.isBlank()) throw ApiError.missing("sensorId")
        if (sensors.any { it.sensorId == sensorId }) throw ApiError.exists("sensor")
        checkWallet(account, wallet)
        val licence = takeLicence(account, code)
        val device = account.devices.firstOrNull { it.sensorId == sensorId }
        account.devices.remove(device)
        val sensor = Sensor(sensorId, device?.name ?: sensorId, licence.type, category(licence.type), account.mail, device?.code ?: "IN")
        sensor.account = wallet
        sensor.lat = lat
        sensor.lng = lng
        sensor.licenseCode = code
        sensor.licenseExpiration = now().plus(Duration.ofDays(365L * licence.years))
        mint(sensor)
        sensors += sensor
        return mapOf("licenseNft" to sensor.licenseNft, "sensorNft" to sensor.sensorNft)
    }

    /**
     * Confirms the user's activation of a sensor with this licence and wallet; otherwise gives a
     * licence to a sensor: one of the user's without a licence, or a new one with no place yet.
     */
    fun assignLicence(account: Account, sensorId: String, wallet: String, code: String) {
        checkWallet(account, wallet)
        val existing = sensors.firstOrNull { it.sensorId == sensorId }
        if (existing != null && existing.owner == account.mail && existing.licenseCode == code && existing.account == wallet) {
            sendNfts(account)
            existing.confirmed = true
            return
        }
        if (existing != null && existing.owner != account.mail) throw ApiError.exists("sensor")
        if (existing?.licenseCode != null) throw ApiError.refused("sensor already licensed")
        val licence = takeLicence(account, code)
        val device = account.devices.firstOrNull { it.sensorId == sensorId }?.code ?: "IN"
        val sensor = existing ?: Sensor(sensorId, sensorId, licence.type, category(licence.type), account.mail, device).also { sensors += it }
        account.devices.removeIf { it.sensorId == sensorId }
        sensor.account = wallet
        sensor.licenseCode = code
        sensor.licenseExpiration = now().plus(Duration.ofDays(365L * licence.years))
    }

    fun extend(account: Account, sensorId: String, extensionCode: String) {
        val sensor = ownSensor(account, sensorId)
        val expiry = sensor.licenseExpiration ?: throw ApiError.refused("sensor has no licence")
        val extension = available(account, true).firstOrNull { it.code == extensionCode && it.type == sensor.type }
            ?: throw ApiError.refused("no extension $extensionCode left")
        extension.left--
        sensor.licenseExpiration = maxOf(expiry, now()).plus(Duration.ofDays(365L * extension.years))
    }

    fun generateNft(account: Account, sensorId: String): Map<String, Any?> {
        val sensor = ownSensor(account, sensorId)
        if (sensor.licenseCode == null) throw ApiError.refused("sensor has no licence")
        if (sensor.licenseNft == null || sensor.sensorNft == null) mint(sensor)
        return mapOf("nfts" to listOf(sensor.licenseNft, sensor.sensorNft))
    }

    /**
     * Sends each licence and sensor NFT of the user's sensors to the sensor's wallet, from wherever
     * it is on the node; the node refuses a wallet that has not opted in, or already holds it.
     */
    fun sendNfts(account: Account) {
        val node = algod ?: return
        sensors.filter { it.owner == account.mail && it.account != null }.forEach { s ->
            listOfNotNull(s.licenseNft, s.sensorNft).forEach { runCatching { post("$node/test/grant/$it/${s.account}/1", ByteArray(0)) } }
        }
    }

    private fun category(type: Int) = when (type) { 2 -> "indoor"; 3 -> "aroundyou"; else -> "outdoor" }

    fun rename(account: Account, sensorId: String, name: String) {
        if (name.isBlank()) throw ApiError.missing("name")
        ownSensor(account, sensorId).name = name
    }

    fun move(account: Account, sensorId: String, lat: Double, lng: Double) {
        if (lat !in -90.0..90.0 || lng !in -180.0..180.0) throw ApiError.invalid("position")
        ownSensor(account, sensorId).apply { this.lat = lat; this.lng = lng }
    }

    fun changeWallet(account: Account, sensorId: String, wallet: String) {
        val sensor = ownSensor(account, sensorId)
        checkWallet(account, wallet)
        sensor.account = wallet
    }

    fun share(account: Account, sensorId: String, mail: String, percentage: Double) {
        val sensor = ownSensor(account, sensorId)
        if (percentage !in 0.0..100.0) throw ApiError.invalid("percentage")
        val partner = account(mail)
        if (partner.mail == account.mail) throw ApiError.invalid("mail")
        sensor.shareMail = partner.mail
        sensor.sharePercentage = percentage
    }

    /** The user's own sensors and those whose revenue is shared with the user. */
    fun sensorsOf(account: Account): List<Map<String, Any?>> =
        sensors.filter { it.owner == account.mail || it.shareMail == account.mail }.map { s ->
            val hashgrid = if (s.located) Geohash.encode(s.lat, s.lng, 7) else null
            val status = when {
                s.licenseExpiration == null -> "no_license"
                s.licenseExpiration!!.isBefore(now()) -> "expired"
                else -> "active"
            }
            mapOf(
                "sensorId" to s.sensorId, "sensorName" to s.name, "type" to s.type, "category" to s.category,
                "licenseNft" to s.licenseNft, "sensorNft" to s.sensorNft, "isOwner" to (s.owner == account.mail),
                "summary" to mapOf("date" to now().toString()) +
                    listOf("aqi", "co", "co2", "no2", "o3", "pm25", "pm10", "voc").associateWith { Math.round(s.values.getValue(it)).toInt() },
                "details" to mapOf(
                    "deviceCode" to s.sensorId, "algorandAccount" to s.account, "lastUpdate" to s.lastReading?.toString(),
                    "streamCount" to s.streamCount, "score" to 0, "status" to status, "hashgrid" to hashgrid,
                    "hashgridCount" to hashgrid?.let { h -> sensors.count { it.located && Geohash.encode(it.lat, it.lng, 7) == h } },
                    "licenseExpiration" to s.licenseExpiration?.toString(), "qualifyingDays" to 0, "totalRewards" to 0.0, "totalScore" to 0,
                    "location" to if (s.located) mapOf("address" to s.road, "city" to s.city, "country" to s.country, "latitude" to s.lat, "longitude" to s.lng) else null,
                ),
                "infrastructure" to s.shareMail?.let { mapOf("infrastructureEmail" to it, "infrastructurePercentage" to s.sharePercentage) },
            )
        }

    /** A reading from the sensor's device, at the stand-in's now, with [values] if given. */
    fun reading(sensorId: String, values: Map<String, Double>? = null) {
        val sensor = sensors.firstOrNull { it.sensorId == sensorId } ?: throw ApiError.notFound("sensor")
        sensor.lastReading = now()
        values?.let { sensor.values = sensor.values + it }
    }

    /** The latest readings of every licensed sensor with a place, for the map's pins. */
    fun sensorsData(): List<Map<String, Any?>> = sensors.filter { it.located && it.licenseExpiration?.isAfter(now()) == true }.map {
        mapOf("sensorId" to it.sensorId, "sensorName" to it.name, "location" to mapOf("latitude" to it.lat, "longitude" to it.lng),
            "values" to it.values, "category" to it.category)
    }

    // ---- the vote

    val voteClosing: Instant = now().plus(Duration.ofDays(14))

    /** The Algorand node (scheme, host and port) that each vote's signed transaction is submitted to and each NFT minted on. */
    var algod: String? = null

    fun activeVote(account: Account): Map<String, Any?> = mapOf(
        "id" to 1, "title" to "Extend the network to new cities", "nft" to AlgorandNode.VOTE_ASSET_ID,
        "option1" to "Yes", "wallet1" to AlgorandNode.VOTE_WALLETS[0], "color1" to "#2E7D32",
        "option2" to "No", "wallet2" to AlgorandNode.VOTE_WALLETS[1], "color2" to "#C62828",
        "algorandAccount" to account.voteAccount, "score" to score(account),
        "voted" to (account.voteTx != null), "url" to "${baseUrl()}pages/vote", "closingDate" to voteClosing.toString(),
    )

    private fun score(account: Account) = sensors.count { it.owner == account.mail }

    /** Registers the wallet that takes part and sends it as many vote tokens as the user's score. */
    fun participate(account: Account, wallet: String, force: Boolean) {
        if (wallet.isBlank()) throw ApiError.missing("algorandAccount")
        if (account.voteAccount != null && !force) throw ApiError.exists("participation")
        algod?.let { post("$it/test/grant/${AlgorandNode.VOTE_ASSET_ID}/$wallet/${score(account)}", ByteArray(0)) }
        account.voteAccount = wallet
    }

    fun vote(account: Account, tx: String, force: Boolean) {
        if (account.voteAccount == null) throw ApiError.refused("not participating")
        if (tx.isBlank()) throw ApiError.missing("tx")
        if (account.voteTx != null && !force) throw ApiError.exists("vote")
        algod?.let { post("$it/v2/transactions", Base64.getDecoder().decode(tx)) }
        account.voteTx = tx
    }

    /** Posts to the node (a signed transaction, a mint, a send); the node's refusal refuses the call. */
    private fun post(url: String, body: ByteArray) {
        val post = URL(url).openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/x-binary")
        post.outputStream.use { it.write(body) }
        if (post.responseCode != 200) throw ApiError.refused(post.errorStream?.reader()?.readText().orEmpty())
    }

    // ---- configuration

    fun configuration(): Map<String, Any?> {
        val base = baseUrl()
        fun scale(unit: String, vararg steps: Pair<Int, String>) =
            mapOf("unit" to unit, "thresholds" to steps.map { mapOf("minValue" to it.first, "opacity" to 0.6, "color" to it.second) })
        val aqi = scale("AQI", 0 to "#2E7D32", 51 to "#F9A825", 101 to "#EF6C00", 151 to "#C62828")
        val pollution = mapOf(
            "aqi" to aqi, "pm25" to scale("µg/m³", 0 to "#2E7D32", 13 to "#F9A825", 36 to "#C62828"),
            "no2" to scale("ppb", 0 to "#2E7D32", 54 to "#F9A825", 101 to "#C62828"),
            "o3" to scale("ppb", 0 to "#2E7D32", 55 to "#F9A825", 71 to "#C62828"),
            "co" to scale("ppm", 0 to "#2E7D32", 5 to "#F9A825", 10 to "#C62828"),
        )
        // The map looks its colours up by these ids: "tier1" and "tier2" for the cells, "cluster" for the clusters.
        fun colors(vararg ids: Pair<String, String>) = ids.map { mapOf("id" to it.first, "opacity" to 0.5, "color" to it.second) }
        return mapOf(
            "versions" to listOf("Android", "iOS").map {
                mapOf("minVersion" to minVersion, "currentVersion" to currentVersion, "ctaUrl" to "${base}pages/store", "platform" to it)
            },
            "sensors" to mapOf("outdoor" to pollution, "indoor" to pollution, "aroundyou" to pollution),
            "tiers" to colors("tier1" to "#1565C0", "tier2" to "#90CAF9"), "clusters" to colors("cluster" to "#6A1B9A"),
            "troubleshooting" to mapOf("expireWarningDays" to 30, "notUpdatingSinceDays" to 1),
            "web" to mapOf("pageBuyLicense" to "${base}pages/buy-license", "pagePrivacy" to "${base}pages/privacy",
                "pageTnC" to "${base}pages/terms", "pageExtendLicense" to "${base}pages/extend-license"),
            "service" to mapOf("updateIntervalInSeconds" to 60),
        )
    }
}
