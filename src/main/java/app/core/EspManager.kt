/*
 * Wraps a Provisioner in coroutines and a state flow to find BLE devices, connect to one, list
 * Wi-Fi networks and send Wi-Fi credentials. Each suspend method starts one provisioner call with
 * a callback object, and that object resumes the coroutine with a mapped result or a specific
 * exception. Connection progress arrives as EventBus ProvisionEvents, which this instance receives
 * only between connectBle and disconnect, or until a session failure during configureWifi. Each
 * event updates the state exposed by observeConnectionState. The scanned device and network lists
 * are instance fields cleared at the start of each fetch, so overlapping fetches of the same kind
 * share them.
 */
package app.core

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Context
import io.taltetia.framework.api.response.BleDevice
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EspManager(
    context: Context,
    private val turtleDeviceMapper: BleDeviceMapper,
    private val turtleStateMapper: ConnectionStateConverter,
    private val wifiMapper: WifiMapper,
    private val turtlePrefix: String,
    private val turtlePin: String
) : EspGateway {

    /**
     * Obtained once through getInstance; every session, scan and device call below goes through
     * it.
     */
    private val provisioner = Provisioner.getInstance(context)
    /**
     * Filled by onPeripheralFound during a scan and read only when the scan completes.
     */
    val bleDevices = ArrayList<BleDevice>()
    var networkList = ArrayList<WifiNetwork>()
        private set
    /**
     * The safe cast leaves this and the adapter null if no BluetoothManager is returned;
     * connectBle then passes a null device to the session.
     */
    private val bluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
    private val bluetoothAdapter = bluetoothManager?.adapter
    /**
     * Starts DISCONNECTED and changes only in onEvent and disconnect.
     */
    private val _connectionState =
        MutableStateFlow(ConnectionState.DISCONNECTED)

    /**
     * Created once at construction with BLE transport and SECURITY_1, before any session is
     * requested.
     */
    init {
        provisioner.createDevice(
            TransportType.TRANSPORT_BLE,
            SecurityType.SECURITY_1
        )
    }

    override suspend fun fetchWifiNetworks(): List<WifiNetwork> =
        suspendCancellableCoroutine { cont ->

            val callback = object : NetworkScanCallback {

                override fun onWifiListReceived(list: ArrayList<WifiScanEntry>?) {
                    val mapped =
                        wifiMapper.map(
                            list?.toList() ?: emptyList()
                        )
                    networkList.addAll(mapped)
                    // Resumes with the shared list object itself, not a copy, so its contents
                    // change when the next fetch clears it.
                    cont.resume(networkList)
                }

                override fun onWifiScanFailed(e: Exception) {
                    // Every scan failure becomes FallbackTask, and the original exception is not
                    // passed on.
                    cont.resumeWithException(FallbackTask())
                }
            }

            // Clearing before the scan starts keeps results of an earlier fetch out of this one.
            networkList.clear()
            provisioner.getSession().scanNetworks(callback)
        }

    override suspend fun configureWifi(
        ssid: String,
        passphrase: String
    ): Boolean = suspendCancellableCoroutine { cont ->

        val callback = object : WifiConfigListener {

            override fun onSuccess() = cont.resume(true)

            override fun onDeviceFailure(status: ProvisionStatus?) {
                // These four statuses map to specific errors; null and any other status resume
                // with a generic error.
                when (status) {
                    ProvisionStatus.AUTH_FAILED -> cont.resumeWithException(WifiCredentialsError())
                    ProvisionStatus.NETWORK_NOT_FOUND -> cont.resumeWithException(NetworkNotFoundError())
                    ProvisionStatus.DEVICE_DISCONNECTED -> cont.resumeWithException(BluetoothError())
                    ProvisionStatus.UNKNOWN -> cont.resumeWithException(WifiSettingError())
                    null -> {
                        cont.resumeWithException(GenericException())
                    }
                    else -> {
                        cont.resumeWithException(GenericException())
                    }
                }
            }

            override fun onConfigApplyFailed(e: Exception) = cont.resumeWithException(BluetoothError())
            override fun onConfigSendFailed(e: Exception) = cont.resumeWithException(WifiSettingError())
            // Session failure also unregisters from EventBus, so later ProvisionEvents no longer
            // reach onEvent.
            override fun onSessionFailed(e: Exception) {
                EventBus.getDefault().unregister(this@EspManager)
                cont.resumeWithException(WifiSettingError())
            }

            override fun onFailure(e: Exception?) = cont.resumeWithException(WifiSettingError())
            // Intermediate progress is only logged; the coroutine stays suspended until a success
            // or failure callback runs.
            override fun onConfigApplied() = AppLogger.tag("EspManager").debug("wifiConfigApplied")
            override fun onConfigSent() = AppLogger.tag("EspManager").debug("wifiConfigSent")
        }

        provisioner.getSession()
            .sendWifiConfig(ssid, passphrase, callback)
    }

    @SuppressLint("MissingPermission")
    override suspend fun fetchBleDevices(): List<TurtleDeviceEntity> =
        suspendCancellableCoroutine { cont ->
            val scanCallback = object : BleScanListener {
                override fun onPeripheralFound(
                    device: BluetoothDevice,
                    scanResult: ScanResult
                ) {
                    AppLogger.tag("EspManager")
                        .debug("====== onPeripheralFound ===== ${device.name}")
                    // Takes the first advertised service UUID; a record that lists none gives an
                    // empty string.
                    val serviceUuid = if (scanResult.scanRecord!!.serviceUuids != null && scanResult.scanRecord!!.serviceUuids.size > 0) {
                        scanResult.scanRecord!!.serviceUuids[0].toString()
                    } else {
                        ""
                    }
                    AppLogger.tag("EspManager").debug("Add service UUID : $serviceUuid")
                    val bleDevice = BleDevice(
                        scanResult.scanRecord!!.deviceName,
                        serviceUuid,
                        device.address, device
                    )
                    // Devices are only collected here; mapping and resuming wait for
                    // onScanCompleted.
                    bleDevices.add(bleDevice)
                }

                override fun onFailure(e: Exception) {
                    AppLogger.tag("EspManager").error(e.message.toString())
                    cont.resumeWithException(ScanError())
                }

                override fun onScanCompleted() {
                    val devices =
                        turtleDeviceMapper.map(bleDevices)
                    // distinctBy keeps the first device seen for each address.
                    cont.resume(devices.distinctBy { it.address })
                }

                override fun onScanStartFailed() {
                    cont.resumeWithException(ScanError())
                }
            }

            // Cleared before the scan starts, so each fetch maps only the peripherals found during
            // that scan.
            bleDevices.clear()
            provisioner.startBleScan(turtlePrefix, scanCallback)

            // Cancelling the waiting coroutine stops the BLE scan.
            cont.invokeOnCancellation {
                provisioner.stopBleScan()
            }
        }

    @SuppressLint("MissingPermission")
    override fun connectBle(
        address: String,
        uuid: String
    ) {
        // Registering before connect lets onEvent receive the ProvisionEvents that the connection
        // produces.
        EventBus.getDefault().register(this)
        provisioner.getSession().connect(
            bluetoothAdapter?.getRemoteDevice(address),
            uuid
        )
    }

    override fun disconnect() {
        provisioner.getSession().disconnect()
        // Set here directly, because the unregister call below stops onEvent from reporting the
        // change.
        _connectionState.value = ConnectionState.DISCONNECTED
        EventBus.getDefault().unregister(this)
    }

    override fun observeConnectionState(): StateFlow<ConnectionState> =
        _connectionState

    /**
     * Runs on the main thread. For example, an event with status 1 first sends the configured PIN,
     * and the state then becomes whatever the converter maps 1 to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProvisionEvent) {

        AppLogger.tag("EspManager")
            .debug("ON Device Prov Event RECEIVED : %s".format(event.status))

        if (event.status == 1) {
            provisioner.getSession().sendPin(turtlePin)
        }

        _connectionState.value =
            turtleStateMapper.map(event.status)
    }

    companion object
}
