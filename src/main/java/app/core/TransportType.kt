package app.core

enum class TransportType {
    TRANSPORT_BLE
}
