/*
 * Implements the Terabee data source over the Android Wi‑Fi and connectivity services and HTTP.
 * scanNetworks turns the scan-results broadcast into a suspending call; the scanReceiver field is
 * shared with ScanResultsReceiver and the cancellation handler so both unregister the same
 * receiver. connectToNetwork posts Wi‑Fi credentials through the injected api, while
 * setDevicePassword joins the device network through the connection manager.
 * verifyTerabeeConnectedToNetwork derives candidate addresses from the phone's IPv4 link address,
 * probes them in parallel batches and asks each reachable host for its config until one reports a
 * matching sensor ID.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import java.net.InetAddress
import kotlin.coroutines.resume
import kotlin.math.floor
import kotlin.math.pow
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import app.core.gb2

class TerabeeDataSourceImpl(
    private val api: TerabeeApi,
    val context: Context,
    private val connectivityManager: ConnectivityManager,
    private val wifiManager: WifiManager,
    private val terabeeWifiManager: WifiConnectionManager,
    private val okHttpClient: OkHttpClient,
) : TerabeeDataSource {

    /**
     * Placeholder so scanReceiver holds a receiver before the first scan; it ignores every
     * broadcast.
     */
    private class IdleScanReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) { /* NO-OP */ }
    }

    /**
     * Replaced on each scanNetworks call; the scan receiver and the cancellation handler both read
     * this field to unregister.
     */
    private var scanReceiver: BroadcastReceiver = IdleScanReceiver()

    override fun disconnect() = terabeeWifiManager.disconnect()

    override suspend fun scanNetworks(): List<WifiNetwork> = suspendCancellableCoroutine { cont ->
        scanReceiver = ScanResultsReceiver(cont, this)
        context.registerReceiver(scanReceiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        wifiManager.startScan()

        // Unregistering throws if the receiver already removed itself after delivering results, so
        // the exception is swallowed.
        cont.invokeOnCancellation {
            try {
                context.unregisterReceiver(scanReceiver)
            } catch (ex: Exception) {
                // ignored
            }
        }
    }

    override suspend fun connectToNetwork(ssid: String, passphrase: String): Boolean {
        AppLogger.withTag(LOGGING_TAG).info("Trying to connect to $ssid")
        // Below Android Q (API 29) the call fails fast with WifiVersionException unless the phone
        // is already on the requested SSID.
        if (!terabeeWifiManager.isConnectedToRequestedSsid() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) throw WifiVersionException()
        var result = false
        try {
            // Escaping keeps a quote or backslash in the SSID or passphrase from ending the JSON
            // string early; a quote is sent as backslash-quote.
            val credentials = "{\"wifi_ssid\":\"${ssid.escapeJson()}\",\"wifi_pwd\":\"${passphrase.escapeJson()}\"}"
            val response = api.sendWifiCredentials(credentials)
            AppLogger.withTag(LOGGING_TAG).info(response)
            // Recorded whenever the request returns, even if the reply is not "done"; an exception
            // skips it and the method returns false.
            terabeeWifiManager.setExpectedSsid(ssid)
            // Success means the reply text equals "done" exactly; any other reply yields false.
            result = response == "done"
        } catch (ex: Exception) {
            AppLogger.withTag(LOGGING_TAG).error(ex)
        }

        return result
    }

    // Escapes backslashes and quotes so the value stays a valid JSON string
    private fun String.escapeJson() = replace("\\", "\\\\").replace("\"", "\\\"")

    override suspend fun setDevicePassword(ssid: String): Boolean = suspendCancellableCoroutine { cont ->
        val shortenedSSID = ssid.take(5)
        val password = "PW  ${shortenedSSID.replace(":", "")}"
        terabeeWifiManager.connect(ssid, password, 5) {
            // Guards against resuming a continuation that was cancelled or already resumed; a
            // second resume would throw.
            if (cont.isActive) cont.resume(it)
        }
    }


    override val hasActiveNetwork: Boolean
        get() = connectivityManager.activeNetwork != null

    override suspend fun isDeviceConnected(): Boolean = terabeeWifiManager.verifyScanNetwork()

    override suspend fun verifyTerabeeConnectedToNetwork(ssid: String): Boolean = coroutineScope {
        val activeNetwork = connectivityManager.activeNetwork
        val linkProperties = connectivityManager.getLinkProperties(activeNetwork)
        val linkAddresses = linkProperties?.linkAddresses
        AppLogger.withTag(LOGGING_TAG).info("linkAddresses: $linkAddresses")

        // Only an address matching IP_PATTERN is used; without one the search ends with false
        // before any probing.
        val linkAddress = linkAddresses?.find { it.address.hostAddress?.matches(IP_PATTERN) ?: false } ?: return@coroutineScope false

        // A null hostAddress makes listSubnetAddresses return an empty list, leaving nothing to
        // probe.
        val subnetAddresses = linkAddress.address.hostAddress.let { deviceIP -> listSubnetAddresses(deviceIP, linkAddress.prefixLength) }
        val retrofitBuilder =
            Retrofit.Builder().client(okHttpClient).addConverterFactory(gb2.f())

        try {
            // Candidates are probed 256 at a time, each batch in parallel on IO; the method
            // returns true after the first batch with a match, so later batches are never probed.
            subnetAddresses.chunked(256).forEach { set ->
                val result = set
                    .map { address: String ->
                        async(IO) {
                            // Hosts that do not answer within 100 ms are dropped before any HTTP
                            // call.
                            if (!InetAddress.getByName(address).isReachable(100)) return@async false
                            // One builder is shared by all probes and baseUrl mutates it, so each
                            // set-and-build runs under a lock on the builder.
                            val retrofit = synchronized(retrofitBuilder) { retrofitBuilder.baseUrl("https://$address").build() }
                            val api = retrofit.create(TerabeeApi::class.java)
                            try {
                                val response = api.getConfig()
                                AppLogger.withTag(LOGGING_TAG).info("Found ${response.sensorID}: $address")
                                // Case-insensitive substring test: sensor ID "TB-MyNet-01" matches
                                // ssid "mynet".
                                response.sensorID.contains(ssid, ignoreCase = true)
                            } catch (ex: Exception) {
                                AppLogger.withTag(LOGGING_TAG).info("Tried $address, did not work: ${ex.message}")
                                false
                            }
                        }
                    }.awaitAll()

                if (result.any { it == true }) return@coroutineScope true
            }
        } catch (ex: Exception) {
            AppLogger.withTag(LOGGING_TAG).error(ex)
        }

        return@coroutineScope false
    }

    /**
     * On the first broadcast while the continuation is active, unregisters itself and resumes with
     * the converted scan results.
     */
    private class ScanResultsReceiver(
        private val cont: CancellableContinuation<List<WifiNetwork>>,
        private val terabee: TerabeeDataSourceImpl
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (cont.isActive) {
                terabee.context.unregisterReceiver(terabee.scanReceiver)
                @Suppress("DEPRECATION")
                val results = terabee.wifiManager.scanResults
                cont.resume(terabee.convertScanResults(results))
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun convertScanResults(scanResults: List<ScanResult>): List<WifiNetwork> {
        AppLogger.withTag(LOGGING_TAG).info("Networks scan result: $scanResults")
        return scanResults.sortedWith(FrequencyComparator())
            .distinctBy { it.SSID }
            .filter { it.SSID.isNotEmpty() }
            .sortedWith(LevelComparator())
            .also {
                AppLogger.withTag(LOGGING_TAG).info("Filtered networks scan result: $it")
            }
            .map { WifiNetwork(it.SSID, "", getSecurityType(it), it.frequency.toWifiBand()) }
    }

    private class FrequencyComparator : Comparator<ScanResult> {
        override fun compare(a: ScanResult, b: ScanResult): Int = compareValues(a.frequency, b.frequency)
    }

    private class LevelComparator : Comparator<ScanResult> {
        /**
         * Arguments are reversed so a stronger, less negative level sorts first, e.g. -40 dBm
         * before -70 dBm.
         */
        override fun compare(a: ScanResult, b: ScanResult): Int = compareValues(b.level, a.level)
    }

    /**
     * Frequencies 2400–2499 MHz map to GHZ_24; every other value, including 6 GHz channels, maps
     * to GHZ_5.
     */
    private fun Int.toWifiBand() = if (this in 2400..2499) WifiBand.GHZ_24 else WifiBand.GHZ_5

    @Suppress("DEPRECATION")
    private fun getSecurityType(network: ScanResult): SecurityType {
        // Any listed token in capabilities yields TYPE_WEP, so "[WPA2-PSK-CCMP][ESS]" is reported
        // as TYPE_WEP; a network with none of them is TYPE_OPEN.
        val securityTypeIndicators = listOf("WEP", "WPA", "WPA2", "WPA_EAP", "IEEE8021X")
        return when (securityTypeIndicators.any { network.capabilities.contains(it) }) {
            true -> SecurityType.TYPE_WEP
            else -> SecurityType.TYPE_OPEN
        }
    }

    @Suppress("SameParameterValue")
    private fun listSubnetAddresses(deviceIP: String?, subnetMask: Int): List<String> {
        // Prefixes shorter than 22 yield no addresses, which caps a search at 1024 candidates.
        if (deviceIP == null || subnetMask < 22) return emptyList()
        val ipSegments = deviceIP.split(".")
        // mainByteIndex is the first octet the prefix leaves partly variable and bytesVariability
        // the block size in it: /22 gives index 2 and size 4, /24 index 3 and 256, /26 index 3 and
        // 64.
        val mainByteIndex = (subnetMask / 8f).let { floor(it).toInt() }
        val bytesVariability = 2f.pow(8 - subnetMask % 8).toInt()

        val addressHeader = ipSegments.take(mainByteIndex).joinToString(".")
        val addressFooter = (0..255)
            .chunked(bytesVariability)
            .firstOrNull { ipSegments[mainByteIndex].toInt() in it } ?: emptyList()

        val addresses: MutableList<String> = mutableListOf()

        if (subnetMask < 24) {
            addressFooter.forEach { byte3 ->
                for (byte4 in 0..255) {
                    addresses.add("$addressHeader.$byte3.${byte4}")
                }
            }
        } else {
            addressFooter.forEach { byte3 ->
                addresses.add("$addressHeader.$byte3")
            }
        }

        return addresses
    }

    companion object {
        private const val LOGGING_TAG = "Terabee DataSource"
        /**
         * Anchored to four dotted decimal octets from 0 to 255, so IPv6 link addresses are
         * rejected.
         */
        private val IP_PATTERN = "^((${"25[0-5]|(2[0-4]|1\\d|[1-9]|)\\d"})\\.?\\b){4}$".toRegex()
    }
}
