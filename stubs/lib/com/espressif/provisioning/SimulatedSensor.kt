/*
 * Stand-in for a Turtle sensor at the other end of the ESP provisioning library's BLE link (the
 * library is not served, the sensor is hardware). It advertises over BLE and answers the
 * library's Wi-Fi scan and Wi-Fi config requests in Espressif's protobuf messages: it reports
 * the networks around it and joins one when given its right passphrase.
 */
package com.espressif.provisioning

import com.google.protobuf.ByteString
import espressif.Constants.Status
import espressif.WifiConfig.RespApplyConfig
import espressif.WifiConfig.RespGetStatus
import espressif.WifiConfig.RespSetConfig
import espressif.WifiConfig.WiFiConfigMsgType
import espressif.WifiConfig.WiFiConfigPayload
import espressif.WifiConstants.WifiAuthMode
import espressif.WifiConstants.WifiConnectFailedReason
import espressif.WifiConstants.WifiConnectedState
import espressif.WifiConstants.WifiStationState
import espressif.WifiScan.RespScanResult
import espressif.WifiScan.RespScanStart
import espressif.WifiScan.RespScanStatus
import espressif.WifiScan.WiFiScanMsgType
import espressif.WifiScan.WiFiScanPayload
import espressif.WifiScan.WiFiScanResult
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

class SimulatedSensor(
    val name: String = "TURTLE_A1B2C3",
    val address: String = "24:0A:C4:A1:B2:C3",
    val serviceUuid: String = "3b2f6c1e-8d4a-4f59-9a0e-5c7d2b1f4e60",
    val rssi: Int = -55,
    val networks: List<Network> = listOf(
        Network("HomeNet", "home-pass-2024", -48, 6, "a4:2b:b0:10:20:30"),
        Network("Guest", null, -71, 11, "a4:2b:b0:10:20:31")
    )
) {
    /** A network in the sensor's range; a null passphrase is an open network. */
    class Network(val ssid: String, val passphrase: String?, val rssi: Int, val channel: Int, val bssid: String)

    private var scanned: List<Network> = emptyList()
    private var ssid = ""
    private var passphrase = ""
    private var station = WifiStationState.Disconnected
    private var failReason = WifiConnectFailedReason.AuthError
    private var connectingPolls = 0

    /** BLE advertising data: flags, complete local name, complete 128-bit service UUID. */
    fun advertisement(): ByteArray {
        val uuid = UUID.fromString(serviceUuid)
        val uuidBytes = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(uuid.leastSignificantBits).putLong(uuid.mostSignificantBits).array()
        val nameBytes = name.toByteArray()
        return ByteArrayOutputStream().apply {
            write(byteArrayOf(2, 0x01, 0x06))
            write(nameBytes.size + 1); write(0x09); write(nameBytes)
            write(17); write(0x07); write(uuidBytes)
        }.toByteArray()
    }

    /** One request on a provisioning endpoint, one response. */
    fun handle(endpoint: String, request: ByteArray): ByteArray = when (endpoint) {
        "prov-scan" -> scan(WiFiScanPayload.parseFrom(request)).toByteArray()
        "prov-config" -> config(WiFiConfigPayload.parseFrom(request)).toByteArray()
        else -> throw IllegalArgumentException("No endpoint $endpoint")
    }

    private fun scan(request: WiFiScanPayload): WiFiScanPayload {
        val response = WiFiScanPayload.newBuilder().setStatus(Status.Success)
        when (request.msg) {
            WiFiScanMsgType.TypeCmdScanStart -> {
                scanned = networks.sortedByDescending { it.rssi }
                response.setMsg(WiFiScanMsgType.TypeRespScanStart).setRespScanStart(RespScanStart.getDefaultInstance())
            }
            WiFiScanMsgType.TypeCmdScanStatus -> response.setMsg(WiFiScanMsgType.TypeRespScanStatus)
                .setRespScanStatus(RespScanStatus.newBuilder().setScanFinished(true).setResultCount(scanned.size))
            WiFiScanMsgType.TypeCmdScanResult -> {
                val from = request.cmdScanResult.startIndex.coerceIn(0, scanned.size)
                val to = (from + request.cmdScanResult.count).coerceIn(from, scanned.size)
                val result = RespScanResult.newBuilder()
                scanned.subList(from, to).forEach { result.addEntries(it.toScanResult()) }
                response.setMsg(WiFiScanMsgType.TypeRespScanResult).setRespScanResult(result)
            }
            else -> throw IllegalArgumentException("Unexpected scan message ${request.msg}")
        }
        return response.build()
    }

    private fun Network.toScanResult(): WiFiScanResult = WiFiScanResult.newBuilder()
        .setSsid(ByteString.copyFromUtf8(ssid))
        .setChannel(channel)
        .setRssi(rssi)
        .setBssid(ByteString.copyFrom(bssid.split(":").map { it.toInt(16).toByte() }.toByteArray()))
        .setAuth(if (passphrase == null) WifiAuthMode.Open else WifiAuthMode.WPA2_PSK)
        .build()

    private fun config(request: WiFiConfigPayload): WiFiConfigPayload {
        val response = WiFiConfigPayload.newBuilder()
        when (request.msg) {
            WiFiConfigMsgType.TypeCmdSetConfig -> {
                ssid = request.cmdSetConfig.ssid.toStringUtf8()
                passphrase = request.cmdSetConfig.passphrase.toStringUtf8()
                response.setMsg(WiFiConfigMsgType.TypeRespSetConfig)
                    .setRespSetConfig(RespSetConfig.newBuilder().setStatus(Status.Success))
            }
            WiFiConfigMsgType.TypeCmdApplyConfig -> {
                // The station starts connecting; the outcome shows from the second status request.
                station = WifiStationState.Connecting
                connectingPolls = 1
                response.setMsg(WiFiConfigMsgType.TypeRespApplyConfig)
                    .setRespApplyConfig(RespApplyConfig.newBuilder().setStatus(Status.Success))
            }
            WiFiConfigMsgType.TypeCmdGetStatus -> {
                val status = RespGetStatus.newBuilder().setStatus(Status.Success)
                if (station == WifiStationState.Connecting && connectingPolls-- <= 0) join()
                status.setStaState(station)
                if (station == WifiStationState.Connected) status.setConnected(WifiConnectedState.getDefaultInstance())
                if (station == WifiStationState.ConnectionFailed) status.setFailReason(failReason)
                response.setMsg(WiFiConfigMsgType.TypeRespGetStatus).setRespGetStatus(status)
            }
            else -> throw IllegalArgumentException("Unexpected config message ${request.msg}")
        }
        return response.build()
    }

    private fun join() {
        val network = networks.firstOrNull { it.ssid == ssid }
        station = when {
            network == null -> WifiStationState.ConnectionFailed.also { failReason = WifiConnectFailedReason.NetworkNotFound }
            network.passphrase == null || network.passphrase == passphrase -> WifiStationState.Connected
            else -> WifiStationState.ConnectionFailed.also { failReason = WifiConnectFailedReason.AuthError }
        }
    }

    companion object {
        /** The sensors in BLE range of the phone. */
        val nearby: MutableList<SimulatedSensor> = mutableListOf(SimulatedSensor())
    }
}
