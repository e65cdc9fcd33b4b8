/*
 * Holds a Bluetooth device with its name, uuid and address; each defaults to null.
 */
package io.taltetia.framework.api.response

import android.bluetooth.BluetoothDevice

class BleDevice(
    val name: String? = null,
    val uuid: String? = null,
    val address: String? = null,
    val bluetoothDevice: BluetoothDevice? = null
)
