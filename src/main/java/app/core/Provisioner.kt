package app.core

import android.content.Context
import com.espressif.provisioning.EspProvisioning

/**
 * Entry point of the ESP provisioning library: finds sensors over BLE and holds the one device
 * session that [EspManager] talks to.
 */
interface Provisioner {
    fun createDevice(transport: TransportType, security: SecurityType)
    fun getSession(): ProvisionSession
    fun startBleScan(prefix: String, listener: BleScanListener)
    fun stopBleScan()

    companion object {
        fun getInstance(context: Context): Provisioner = EspProvisioning.getInstance(context)
    }
}
