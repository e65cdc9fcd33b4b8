/*
 * Turns a DeviceInfoModule's flags into key-value cells that describe the device. addItems reads
 * each flag and passes them to the companion builder. The builder pairs a title from
 * ImplementationHolder with a value from Build or the current display metrics, and each pair
 * becomes an ExpandedKeyValueCell appended to the caller's list. hasAnyItem is true when at least
 * one flag is on.
 */
package app.core

import android.os.Build
import android.util.DisplayMetrics
import kotlin.math.roundToInt

class DeviceInfoProvider : ModuleProvider<DeviceInfoModule> {

    companion object {
        private fun buildDeviceInfoItems(
            shouldShowManufacturer: Boolean,
            shouldShowModel: Boolean,
            shouldShowResolutionsPx: Boolean,
            shouldShowResolutionsDp: Boolean,
            shouldShowDensity: Boolean,
            shouldShowAndroidVersion: Boolean): List<Pair<TextValue, String>> {
            // Items are appended in a fixed order (manufacturer, model, pixel size, dp size,
            // density, SDK level), and the cells keep that order.
            val items = mutableListOf<Pair<TextValue, String>>()
            if (shouldShowManufacturer) {
                items += ImplementationHolder.implementation.n().f().c() to Build.MANUFACTURER
            }
            if (shouldShowModel) {
                items += ImplementationHolder.implementation.n().f().d() to Build.MODEL
            }
            val displayMetrics = DisplayMetrics()
            // Display-dependent entries are only added when the metrics could be read
            ImplementationHolder.implementation.t()?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)?.let {
                if (shouldShowResolutionsPx) {
                    items += ImplementationHolder.implementation.n().f().f() to "${displayMetrics.widthPixels} * ${displayMetrics.heightPixels}"
                }
                if (shouldShowResolutionsDp) {
                    // Each dp dimension is pixels divided by density, rounded; a 1080-pixel width
                    // at density 2.625 gives 411.
                    items += ImplementationHolder.implementation.n().f().e() to "${(displayMetrics.widthPixels / displayMetrics.density).roundToInt()} * ${(displayMetrics.heightPixels / displayMetrics.density).roundToInt()}"
                }
                if (shouldShowDensity) {
                    items += ImplementationHolder.implementation.n().f().b() to displayMetrics.densityDpi.toString()
                }
            }
            if (shouldShowAndroidVersion) {
                items += ImplementationHolder.implementation.n().f().a() to Build.VERSION.SDK_INT.toString()
            }
            return items
        }
    }

    override fun hasAnyItem(module: DeviceInfoModule): Boolean {
        return module.isShowManufacturer() || module.isShowModel() || module.isShowResolutionsPx() || module.isShowResolutionsDp() || module.isShowDensity() || module.isShowAndroidVersion()
    }

    override fun addItems(list: MutableList<Cell<*>>, module: DeviceInfoModule) {
        buildDeviceInfoItems(
            module.isShowManufacturer(),
            module.isShowModel(),
            module.isShowResolutionsPx(),
            module.isShowResolutionsDp(),
            module.isShowDensity(),
            module.isShowAndroidVersion()
        ).forEach { (title, value) ->
            val formattedTitle = when (title) {
                is TextValue.CharSequenceText -> title.charSequence.toString()
                is TextValue.ResourceText -> title.resourceId.toString()
            }
            // The id joins the module id with the title text or, for resource titles, the resource
            // id number. This keeps cell ids distinct within a module as long as the titles
            // differ.
            list += ExpandedKeyValueCell("${module.id}_$formattedTitle", title, value.asTextCursor())
        }
    }
}
