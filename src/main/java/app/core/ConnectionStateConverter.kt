package app.core

/**
 * Converter from a numeric connection code to [ConnectionState].
 */
class ConnectionStateConverter : Mapper<Number, ConnectionState>() {

    /**
     * toShort keeps the low 16 bits, so 65537 gives CONNECTED.
     */
    override fun map(remote: Number): ConnectionState = remote.toShort().toConnectionState()

    fun Short.toConnectionState() : ConnectionState =
            when (this) {
                1.toShort() -> ConnectionState.CONNECTED
                2.toShort() -> ConnectionState.FAILURE
                // Code 3 and every unknown code both map to DISCONNECTED.
                3.toShort() -> ConnectionState.DISCONNECTED
                else -> ConnectionState.DISCONNECTED
            }
}
