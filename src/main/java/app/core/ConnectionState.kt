package app.core

enum class ConnectionState {
    CONNECTED,
    DISCONNECTED,
    FAILURE
}

/** The Terabee setup's name for the same states. */
typealias TerabeeConnectionState = ConnectionState
