package app.core

/**
 * The Wi-Fi networks a Terabee sensor's setup listed when its screen was built.
 */
data class NetworkDetails(val networks: List<WifiNetwork>) {
    companion object {
        fun create(state: ResultState<List<WifiNetwork>>) = NetworkDetails(state.value.orEmpty())
    }
}
