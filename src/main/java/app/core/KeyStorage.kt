package app.core

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile

/**
 * Tells whether a Bluetooth device is connected to this one; the settings of a wearable build
 * list it.
 */
abstract class KeyStorage : FlowHandler<Unit, Boolean>()

/** The name the settings view model uses for [KeyStorage]. */
typealias BluetoothUseCase = KeyStorage

/** Answers from the connection state of the default adapter's audio profiles. */
class KeyStorageImpl : KeyStorage() {

    @SuppressLint("MissingPermission")
    override suspend fun execute(params: Unit): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return false
        return listOf(BluetoothProfile.HEADSET, BluetoothProfile.A2DP).any {
            adapter.getProfileConnectionState(it) == BluetoothProfile.STATE_CONNECTED
        }
    }
}
