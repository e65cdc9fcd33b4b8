/*
 * Stand-in for Espressif's ESP BLE provisioning library (not served): the BLE scan for sensors by
 * name prefix, the session with one sensor (its connection changes posted on EventBus as
 * ProvisionEvent), and the Wi-Fi scan and Wi-Fi config exchanges, sent as Espressif's protobuf
 * messages to the sensors of SimulatedSensor.nearby. The session is not encrypted.
 */
package com.espressif.provisioning

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.SystemClock
import app.core.BleScanListener
import app.core.NetworkScanCallback
import app.core.ProvisionEvent
import app.core.ProvisionSession
import app.core.ProvisionStatus
import app.core.Provisioner
import app.core.SecurityType
import app.core.TransportType
import app.core.WifiConfigListener
import app.core.WifiScanEntry
import com.google.protobuf.ByteString
import espressif.Constants.Status
import espressif.WifiConfig.CmdApplyConfig
import espressif.WifiConfig.CmdGetStatus
import espressif.WifiConfig.CmdSetConfig
import espressif.WifiConfig.WiFiConfigMsgType
import espressif.WifiConfig.WiFiConfigPayload
import espressif.WifiConstants.WifiConnectFailedReason
import espressif.WifiConstants.WifiStationState
import espressif.WifiScan.CmdScanResult
import espressif.WifiScan.CmdScanStart
import espressif.WifiScan.CmdScanStatus
import espressif.WifiScan.WiFiScanMsgType
import espressif.WifiScan.WiFiScanPayload
import org.greenrobot.eventbus.EventBus

class EspProvisioning private constructor(private val context: Context) : Provisioner {

    private var session: Session? = null
    private var scanning = false

    override fun createDevice(transport: TransportType, security: SecurityType) {
        session = Session()
    }

    override fun getSession(): ProvisionSession =
        session ?: throw IllegalStateException("No device created")

    override fun startBleScan(prefix: String, listener: BleScanListener) {
        val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
            ?: return listener.onScanStartFailed()
        scanning = true
        for (sensor in SimulatedSensor.nearby.toList()) {
            if (!scanning) return
            if (!sensor.name.startsWith(prefix)) continue
            val device = adapter.getRemoteDevice(sensor.address)
            val record = ScanRecord.parseFromBytes(sensor.advertisement())
            listener.onPeripheralFound(device, ScanResult(device, record, sensor.rssi, SystemClock.elapsedRealtimeNanos()))
        }
        scanning = false
        listener.onScanCompleted()
    }

    override fun stopBleScan() {
        scanning = false
    }

    private class Session : ProvisionSession {

        private var sensor: SimulatedSensor? = null

        override fun connect(device: BluetoothDevice?, uuid: String) {
            sensor = SimulatedSensor.nearby.firstOrNull {
                it.address == device?.address && it.serviceUuid.equals(uuid, ignoreCase = true)
            }
            EventBus.getDefault().post(ProvisionEvent(if (sensor != null) EVENT_CONNECTED else EVENT_CONNECTION_FAILED))
        }

        override fun disconnect() {
            if (sensor == null) return
            sensor = null
            EventBus.getDefault().post(ProvisionEvent(EVENT_DISCONNECTED))
        }

        /** The simulated sensor takes any proof of possession. */
        override fun sendPin(pin: String) {}

        override fun scanNetworks(callback: NetworkScanCallback) {
            val sensor = sensor ?: return callback.onWifiScanFailed(IllegalStateException("Not connected"))
            try {
                sensor.scan(WiFiScanMsgType.TypeCmdScanStart) { setCmdScanStart(CmdScanStart.newBuilder().setBlocking(true)) }
                val count = sensor.scan(WiFiScanMsgType.TypeCmdScanStatus) {
                    setCmdScanStatus(CmdScanStatus.getDefaultInstance())
                }.respScanStatus.resultCount
                val entries = ArrayList<WifiScanEntry>()
                while (entries.size < count) {
                    val page = sensor.scan(WiFiScanMsgType.TypeCmdScanResult) {
                        setCmdScanResult(CmdScanResult.newBuilder().setStartIndex(entries.size).setCount(minOf(4, count - entries.size)))
                    }.respScanResult.entriesList
                    if (page.isEmpty()) break
                    page.mapTo(entries) { entry ->
                        WifiScanEntry(
                            entry.ssid.toStringUtf8(),
                            entry.bssid.toByteArray().joinToString(":") { "%02x".format(it) },
                            entry.channel,
                            entry.auth
                        )
                    }
                }
                callback.onWifiListReceived(entries)
            } catch (e: Exception) {
                callback.onWifiScanFailed(e)
            }
        }

        override fun sendWifiConfig(ssid: String, passphrase: String, listener: WifiConfigListener) {
            val sensor = sensor ?: return listener.onSessionFailed(IllegalStateException("Not connected"))
            try {
                val sent = sensor.config(WiFiConfigMsgType.TypeCmdSetConfig) {
                    setCmdSetConfig(CmdSetConfig.newBuilder().setSsid(ByteString.copyFromUtf8(ssid)).setPassphrase(ByteString.copyFromUtf8(passphrase)))
                }.respSetConfig.status
                if (sent != Status.Success) throw IllegalStateException("Set config: $sent")
            } catch (e: Exception) {
                return listener.onConfigSendFailed(e)
            }
            listener.onConfigSent()
            try {
                val applied = sensor.config(WiFiConfigMsgType.TypeCmdApplyConfig) {
                    setCmdApplyConfig(CmdApplyConfig.getDefaultInstance())
                }.respApplyConfig.status
                if (applied != Status.Success) throw IllegalStateException("Apply config: $applied")
            } catch (e: Exception) {
                return listener.onConfigApplyFailed(e)
            }
            listener.onConfigApplied()
            try {
                while (true) {
                    val status = sensor.config(WiFiConfigMsgType.TypeCmdGetStatus) {
                        setCmdGetStatus(CmdGetStatus.getDefaultInstance())
                    }.respGetStatus
                    when (status.staState) {
                        WifiStationState.Connecting -> continue
                        WifiStationState.Connected -> return listener.onSuccess()
                        WifiStationState.Disconnected -> return listener.onDeviceFailure(ProvisionStatus.DEVICE_DISCONNECTED)
                        else -> return listener.onDeviceFailure(
                            when (status.failReason) {
                                WifiConnectFailedReason.AuthError -> ProvisionStatus.AUTH_FAILED
                                WifiConnectFailedReason.NetworkNotFound -> ProvisionStatus.NETWORK_NOT_FOUND
                                else -> ProvisionStatus.UNKNOWN
                            }
                        )
                    }
                }
            } catch (e: Exception) {
                listener.onFailure(e)
            }
        }

        private fun SimulatedSensor.scan(type: WiFiScanMsgType, body: WiFiScanPayload.Builder.() -> Unit): WiFiScanPayload =
            WiFiScanPayload.parseFrom(handle("prov-scan", WiFiScanPayload.newBuilder().setMsg(type).apply(body).build().toByteArray()))

        private fun SimulatedSensor.config(type: WiFiConfigMsgType, body: WiFiConfigPayload.Builder.() -> Unit): WiFiConfigPayload =
            WiFiConfigPayload.parseFrom(handle("prov-config", WiFiConfigPayload.newBuilder().setMsg(type).apply(body).build().toByteArray()))
    }

    companion object {
        private const val EVENT_CONNECTED = 1
        private const val EVENT_CONNECTION_FAILED = 2
        private const val EVENT_DISCONNECTED = 3

        private var instance: EspProvisioning? = null

        fun getInstance(context: Context): EspProvisioning =
            instance?.takeIf { it.context == context.applicationContext }
                ?: EspProvisioning(context.applicationContext).also { instance = it }
    }
}
