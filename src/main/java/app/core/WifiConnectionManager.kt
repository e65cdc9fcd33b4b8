/*
 * Joins a Wi-Fi network by SSID and passphrase, retries a set number of times and reports the
 * outcome through one stored callback. connect stores the target, passphrase and retry budget, and
 * then requestNetwork starts an attempt by one of three paths chosen by API level. The shared
 * networkCallback routes every availability change into handleNetworkState, which either re-runs
 * requestNetwork or calls the callback. disconnect clears that shared state before tearing the
 * link down. verifyScanNetwork is a separate check, run after setExpectedSsid, that waits for the
 * expected SSID and then inspects the active network's IPv4 prefix.
 */
package app.core

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class WifiConnectionManager(
    private val wifiManager: WifiManager,
    private val connectivityManager: ConnectivityManager,
) {
    /**
     * Failures still allowed before the failure is reported; handleNetworkState decrements it and
     * resets it to maxRetries after a success.
     */
    private var retriesLeft = 0
    /**
     * Retry budget from the last connect call that had a positive count; it is copied back into
     * retriesLeft after each successful connection.
     */
    private var maxRetries = 0

    private var requestedSsid: String = ""
    /**
     * Used for retries and for new WifiConfiguration entries; like the retry counters, it is
     * replaced only when connect gets retries above zero, so with zero the previous value stays.
     */
    private var passphrase: String = ""

    /**
     * Records the target and callback, then starts one attempt. With retries = 2, two re-requests
     * follow failures before callback(false); with retries = 0, the first failure is reported at
     * once.
     */
    fun connect(ssid: String, password: String, retries: Int, callback: (isTerabee: Boolean) -> Unit) {
        requestedSsid = ssid
        connectionCallback = callback

        if (retries > 0) {
            passphrase = password
            maxRetries = retries
            retriesLeft = retries
        }

        requestNetwork(ssid, password)
    }

    /**
     * The same object is reused for every attempt so that unregisterCallback can remove it before
     * it is registered again, because ConnectivityManager throws when one callback object is
     * registered twice.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            AppLogger.tag(TAG).action("onAvailable: $network")
            when {
                // From Q on, this callback comes from a specifier request that only delivers the
                // requested network, so the network is bound without checking the SSID.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    connectivityManager.bindProcessToNetwork(network)
                    handleNetworkState(true)
                }
                else -> {
                    // Below Q, the callback listens to the default network or to any Wi-Fi
                    // network, so the SSID has to match before the network counts as connected.
                    AppLogger.tag(TAG).action("onAvailable - isRightNetwork: ${isConnectedToRequestedSsid()}")
                    if (isConnectedToRequestedSsid()) {
                        // bindProcessToNetwork exists only from M, so on older versions the
                        // process is left unbound.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            connectivityManager.bindProcessToNetwork(network)
                        }
                        handleNetworkState(isConnected = true)
                    } else {
                        handleNetworkState(isConnected = false)
                    }
                }
            }
        }

        // A network that is about to go is treated as already lost, which can trigger a retry.
        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLosing(network, maxMsToLive)
            handleNetworkState(isConnected = false)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            handleNetworkState(isConnected = false)
        }

        override fun onUnavailable() {
            super.onUnavailable()
            // A specifier request ends here on timeout or when the user dismisses the system
            // dialog; the result is reported directly, bypassing retries.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppLogger.tag(TAG).action("Connection canceled by user")
                connectionCallback(false)
            } else {
                handleNetworkState(isConnected = false)
            }
        }
    }

    /**
     * Starts one attempt. The Q+ path returns right after issuing the request, while older paths
     * register the callback and then drive WifiManager themselves.
     */
    private fun requestNetwork(ssid: String, password: String) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                connectViaSpecifier(ssid, password)
                return
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                unregisterCallback()
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
            }

            else -> {
                val request = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build()
                unregisterCallback()
                connectivityManager.registerNetworkCallback(request, networkCallback)
            }
        }

        // No reconnect is forced when the device is already on the requested SSID.
        if (isConnectedToRequestedSsid()) {
            return
        }

        val configuredNetworkId = getOrAddNetworkId(ssid)

        // Turns Wi-Fi on and drops the current link, enables the configured network with
        // disableOthers = true, and then reconnects.
        @Suppress("DEPRECATION")
        wifiManager.apply {
            isWifiEnabled = true
            disconnect()
            enableNetwork(configuredNetworkId, true)
            reconnect()
        }
    }

    /**
     * Requests the network with a WPA2 specifier; networkCallback then receives the result, or
     * onUnavailable after NETWORK_REQUEST_TIMEOUT.
     */
    private fun connectViaSpecifier(
        ssid: String,
        password: String,
    ) {
        val specifier = WifiNetworkSpecifier.Builder()
            .setSsid(ssid)
            .setWpa2Passphrase(password)
            .build()

        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .setNetworkSpecifier(specifier)
            .build()

        unregisterCallback()

        connectivityManager.requestNetwork(request, networkCallback, NETWORK_REQUEST_TIMEOUT)
    }

    /**
     * Clears the retries and swaps in a no-op callback first, so the handleNetworkState call below
     * neither retries nor notifies the caller. It then removes the configured network and unbinds
     * the process.
     */
    fun disconnect() {
        retriesLeft = 0
        maxRetries = 0
        connectionCallback = {}
        unregisterCallback()

        if (isConnectedToRequestedSsid()) {
            handleNetworkState(isConnected = false)
            wifiManager.disconnect()
        }

        wifiManager.removeNetwork(getOrAddNetworkId(requestedSsid))
        connectivityManager.bindProcessToNetwork(null)
    }

    /**
     * Returns UNKNOWN_SSID when network info is missing, when no Wi-Fi transport is found, or when
     * the SSID is null or empty. Otherwise it strips the surrounding quotes, so a raw "Lab"
     * becomes Lab.
     */
    private fun readCurrentSsid(): String {
        val networkInfo = @Suppress("DEPRECATION") connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)

        if (networkInfo == null) {
            AppLogger.tag(TAG).action("network info are null")
            return UNKNOWN_SSID
        }
        val hasWifiTransport = hasWifiTransport()
        val currentSsid = when {
            hasWifiTransport -> {
                @Suppress("DEPRECATION")
                val connectionInfo = wifiManager.connectionInfo
                when (val ssid = connectionInfo?.ssid) {
                    null -> UNKNOWN_SSID
                    else -> when {
                        ssid.isNotEmpty() -> connectionInfo.ssid
                        else -> UNKNOWN_SSID
                    }
                }
            }
            else -> {
                AppLogger.tag(TAG).action("network info not connected")
                UNKNOWN_SSID
            }
        }

        val unquotedCurrentSsid = currentSsid
            .removePrefix("\"")
            .removeSuffix("\"")

        AppLogger.tag(TAG).action("Current SSID: $unquotedCurrentSsid")
        return unquotedCurrentSsid
    }

    @Suppress("DEPRECATION")
    private fun findNetworkId(quotedSsid: String): Int {
        wifiManager.configuredNetworks.forEach { network ->
            if (quotedSsid.equals(network.SSID, ignoreCase = true)) {
                return network.networkId
            }
        }

        return CONFIGURED_NETWORK_NOT_FOUND
    }

    @Suppress("DEPRECATION")
    private fun getOrAddNetworkId(ssid: String): Int {
        val quotedSsid =
            "${'"'}$ssid${'"'}"
        var configuredNetworkId = findNetworkId(quotedSsid)

        if (configuredNetworkId == CONFIGURED_NETWORK_NOT_FOUND) {
            val conf = WifiConfiguration().apply {
                SSID = quotedSsid
                preSharedKey = "\"$passphrase\""
            }
            configuredNetworkId = wifiManager.addNetwork(conf)
        }

        return configuredNetworkId
    }

    /**
     * Call setExpectedSsid first. Waits up to 20 s for a Wi-Fi network while the current SSID
     * equals expectedSsid; a timeout yields false. It then separately checks the active network's
     * first dotted IPv4 address.
     */
    suspend fun verifyScanNetwork(): Boolean {
        val isSameTeraBeeNetwork = withTimeoutOrNull(WIFI_CONNECTION_TIMEOUT_VERIFY_SCAN) {
            val result = suspendCancellableCoroutine<Boolean> { cont ->
                val request = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build()

                val callback = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        // The isActive guard keeps a later onAvailable from resuming the
                        // continuation a second time.
                        if (cont.isActive && expectedSsid == readCurrentSsid()) {
                            cont.resume(true, null)
                            try {
                                connectivityManager.unregisterNetworkCallback(this)
                            } catch (_: Exception) {
                            }
                        }
                    }
                }

                connectivityManager.registerNetworkCallback(request, callback)

                // The callback is unregistered on success or on cancellation, which includes the
                // timeout above.
                cont.invokeOnCancellation {
                    try {
                        connectivityManager.unregisterNetworkCallback(callback)
                    } catch (_: Exception) {
                    }
                }
            }
            result
        } ?: false
        // Picks the first link address whose text is a dotted-quad IPv4 address; IPv6 addresses
        // fail the regex.
        val host = connectivityManager.getLinkProperties(connectivityManager.activeNetwork)?.linkAddresses?.firstOrNull { link ->
            link.address.hostAddress?.let { host ->
                Regex("^((25[0-5]|(2[0-4]|1\\d|[1-9]|)\\d)\\.?\\b){4}$").matches(host)
            } ?: false
        }

        // Both checks must pass. A /24 address gives 24 > 21, which is true; a /16 address, or no
        // IPv4 address at all (0), gives false.
        return isSameTeraBeeNetwork && (host?.prefixLength ?: 0) > NETWORK_PREFIX_VALID
    }

    /**
     * From M on, this is true only if the active network has Wi-Fi transport; older versions only
     * ask whether the active network is connected.
     */
    private fun hasWifiTransport(): Boolean {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                val network = connectivityManager.activeNetwork ?: return false
                val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            }

            else -> @Suppress("DEPRECATION") connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    }

    /**
     * Exact, case-sensitive match of the unquoted current SSID against requestedSsid, unlike the
     * case-insensitive lookup in findNetworkId.
     */
    fun isConnectedToRequestedSsid(): Boolean {
        val connectedToSsid = readCurrentSsid()
        AppLogger.tag(TAG).action("Current SSID is $connectedToSsid, requested SSID is $requestedSsid")
        return connectedToSsid == requestedSsid
    }

    /**
     * Read only by verifyScanNetwork.
     */
    private var expectedSsid: String = ""

    /**
     * Replaced on each connect, and with a no-op by disconnect.
     */
    private var connectionCallback: (Boolean) -> Unit = {}

    /**
     * With maxRetries 2, the first failure takes retriesLeft from 2 to 1 and re-requests without a
     * report. The second failure takes it from 1 to 0, re-requests, and then calls callback(false)
     * because the counter reached zero. Any success resets the counter and calls callback(true).
     */
    private fun handleNetworkState(isConnected: Boolean) {

        AppLogger.tag(TAG).action("Network change, is TeraBee? $isConnected")
        if (!isConnected && retriesLeft > 0) {
            AppLogger.tag(TAG).action("Retry. Attempts left: $retriesLeft")
            retriesLeft--
            requestNetwork(requestedSsid, passphrase)
        }
        if (isConnected) {
            retriesLeft = maxRetries
        }
        if (isConnected || retriesLeft == 0) {
            connectionCallback(isConnected)
        }
    }

    fun setExpectedSsid(ssid: String) {
        expectedSsid = ssid
    }

    private fun unregisterCallback() {
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            // it means we did not request or register any network callback.
        }
    }

    companion object {
        private const val TAG = "TeraBee Wifi Manager"

        private const val UNKNOWN_SSID = "N/A"
        private const val CONFIGURED_NETWORK_NOT_FOUND = -1
        /**
         * Milliseconds, passed to requestNetwork as its timeout.
         */
        private const val NETWORK_REQUEST_TIMEOUT = 30 * 1000
        private const val WIFI_CONNECTION_TIMEOUT_VERIFY_SCAN = 20_000L
        /**
         * verifyScanNetwork requires an IPv4 prefix length strictly above this.
         */
        private const val NETWORK_PREFIX_VALID = 21
    }
    
}
