/*
 * Holds a nullable wallet address and a flag for the add-sensor flow.
 */
package app.core

data class CreateWalletContractInput (
    val walletAddress: String?,
    val isFromAddSensorFlow: Boolean
)
