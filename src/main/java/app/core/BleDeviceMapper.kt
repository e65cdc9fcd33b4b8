/*
 * Converts a BleDevice into a TurtleDeviceEntity, putting an empty string in place of each null
 * name, uuid or address.
 */
package app.core

import android.annotation.SuppressLint
import io.taltetia.framework.api.response.BleDevice

class BleDeviceMapper : Mapper<BleDevice, TurtleDeviceEntity>() {

    @SuppressLint("MissingPermission")
    override fun map(remote: BleDevice): TurtleDeviceEntity =
        TurtleDeviceEntity(
            name = remote.name ?: "",
            uuid = remote.uuid ?: "",
            address = remote.address ?: ""
        )
}
