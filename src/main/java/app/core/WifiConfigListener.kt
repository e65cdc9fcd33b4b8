package app.core

/**
 * Steps of sending Wi-Fi credentials to a sensor: sent, applied, then the sensor's own result.
 */
interface WifiConfigListener {
    fun onSuccess()
    fun onDeviceFailure(status: ProvisionStatus?)
    fun onConfigApplyFailed(e: Exception)
    fun onConfigSendFailed(e: Exception)
    fun onSessionFailed(e: Exception)
    fun onFailure(e: Exception?)
    fun onConfigApplied()
    fun onConfigSent()
}
