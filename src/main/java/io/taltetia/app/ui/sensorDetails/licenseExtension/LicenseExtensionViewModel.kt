/*
 * Backs the license extension screen with two result states: the extensions for the license type
 * read from the saved state key "licenseType", and the outcome of applying one. Both requests go
 * through executeRequest, which receives the target state and a suspend block.
 */
package io.taltetia.app.ui.sensorDetails.licenseExtension

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.core.BaseViewModel2
import app.core.LicenseInfo
import app.core.ResultState
import app.core.SensorRepository
import kotlinx.coroutines.CoroutineScope

class LicenseExtensionViewModel(
    private val sensorRepository: SensorRepository,
    private val savedStateHandle: SavedStateHandle,
    appContext: Application
) : BaseViewModel2(appContext) {

    val licenseExtensions = ResultState<List<LicenseInfo>>()

    val applyResult = ResultState<Boolean>()

    fun applyExtension(sensorId: String, extensionCode: String) {
        // The block yields true only after addExtension returns, and true is what makes the screen
        // show its success dialog.
        val request: suspend CoroutineScope.() -> Boolean = {
            sensorRepository.addExtension(sensorId, extensionCode)
            true
        }
        executeRequest(applyResult, request)
    }

    fun loadLicenseExtensions() {
        val licenseType = savedStateHandle.get<Int>("licenseType")
        // With no license type, the list state gets an error at once and no request is made, so
        // the screen shows its generic error.
        if (licenseType == null) {
            licenseExtensions.setError(Throwable("licenseType should not be null"))
            return
        }
        val request: suspend CoroutineScope.() -> List<LicenseInfo> = {
            // The filtered list is not used; the result is the extensions fetched by license type
            sensorRepository.getLicensesAndTypes()?.first.orEmpty()
                .filter { it.type.id == licenseType }
                .let { sensorRepository.getLicensesByType(licenseType) }
        }
        executeRequest(licenseExtensions, request)
    }
}
