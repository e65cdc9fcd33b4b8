/*
 * Holds the request state for the licenses-and-extensions screen, plus a separate paged detail
 * list built from sensor pages. The combined list comes from a single repository call, and a
 * feature flag gates detail navigation.
 */
package io.taltetia.app.ui.licensesAndExtensions

import android.app.Application
import app.core.BaseViewModel2
import app.core.ExtensionItem
import app.core.FeatureStore
import app.core.FooterItem
import app.core.LicensesAndExtensions
import app.core.RequestState
import app.core.SensorEntityHolder
import app.core.SensorLicenseItem
import app.core.SensorRepository

class LicensesExtensionsViewModel(
    private val sensorRepository: SensorRepository,
    private val developerRepository: FeatureStore,
    appContext: Application
) : BaseViewModel2(appContext) {
    val licensesState = RequestState<LicensesAndExtensions?>()

    /**
     * Re-read from the feature store on every access, so a flag change takes effect without
     * recreating the view model.
     */
    val isDetailEnabled
        get() = developerRepository.isFeatureEnabled("LicensesAndExtensionsDetail")

    fun getLicensesAndExtensions() {
        executeRequest(licensesState) {
            sensorRepository.getLicensesAndExtensions()
        }
    }

    val detailState = RequestState<List<SensorEntityHolder>>()

    fun getLicensesAndExtensionsDetail(page: Int = 1) {
        executeRequest(detailState) {
            // Results accumulate across calls; page one or a null current value starts from an empty list.
            val current = if (page == 1) mutableListOf<SensorEntityHolder>() else detailState.data.value?.toMutableList() ?: mutableListOf()

            val newItems = sensorRepository.getSensorsPage(page).map {
                // Sensors of type "L" become license items, and every other type becomes an
                // extension item.
                if (it.sensor.type == "L") {
                    SensorLicenseItem(it)
                } else {
                    ExtensionItem(it)
                }
            }

            // Drop the old footer; a new one pointing at the next page is appended below
            if (current.lastOrNull() is FooterItem) {
                current.removeLast()
            }

            // An empty page appends nothing and leaves the footer off, which ends paging. For
            // example, [a, b, Footer(2)] plus page 2 items x and y gives [a, b, x, y, Footer(3)].
            if (newItems.isNotEmpty()) {
                current.addAll(newItems)
                current.add(FooterItem(page + 1))
            }

            current
        }
    }
}
