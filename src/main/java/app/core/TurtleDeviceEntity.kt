/*
 * Holds a device's name, uuid and address, each optional and null by default.
 */
package app.core

data class TurtleDeviceEntity(
    val name: String? = null,
    val uuid: String? = null,
    val address: String? = null
)
