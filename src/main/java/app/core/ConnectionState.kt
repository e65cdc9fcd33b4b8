package app.core

enum class ConnectionState {
    CONNECTED,
    DISCONNECTED,
    FAILURE
}
