package app.core

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult

interface BleScanListener {
    fun onPeripheralFound(device: BluetoothDevice, scanResult: ScanResult)
    fun onFailure(e: Exception)
    fun onScanCompleted()
    fun onScanStartFailed()
}
