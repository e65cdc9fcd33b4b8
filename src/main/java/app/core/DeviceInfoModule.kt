/*
 * Describes a device-info module by its title, one flag for each device property that may be
 * shown, and whether it starts expanded. As a Combinable it reports a fixed id and gives back its
 * title from mergeWith. equals, hashCode and toString work over all eight constructor properties,
 * so two instances with equal titles and equal flags are equal, hash alike and print alike.
 */
package app.core

class DeviceInfoModule(
    val title: TextValue = asTextCursor("Device info"),
    val shouldShowManufacturer: Boolean = true,
    val shouldShowModel: Boolean = true,
    val shouldShowResolutionsPx: Boolean = true,
    val shouldShowResolutionsDp: Boolean = true,
    val shouldShowDensity: Boolean = true,
    val shouldShowAndroidVersion: Boolean = true,
    override val isExpandedInitially: Boolean = false,
): Combinable<DeviceInfoModule> {
    /**
     * The id is the same constant for every instance, so it names the module kind rather than one
     * configuration.
     */
    override val id = "deviceInfo"
    /**
     * The render context is not read; the result is always the configured title.
     */
    override fun mergeWith(beagle: RenderContext): TextValue = title

    /**
     * Equality is checked field by field in constructor order and returns false at the first
     * mismatch.
     */
    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is DeviceInfoModule) return false
        if (this.title != (that ?: return false).title) return false
        if (this.shouldShowManufacturer != (that ?: return false).shouldShowManufacturer) return false
        if (this.shouldShowModel != (that ?: return false).shouldShowModel) return false
        if (this.shouldShowResolutionsPx != (that ?: return false).shouldShowResolutionsPx) return false
        if (this.shouldShowResolutionsDp != (that ?: return false).shouldShowResolutionsDp) return false
        if (this.shouldShowDensity != (that ?: return false).shouldShowDensity) return false
        if (this.shouldShowAndroidVersion != (that ?: return false).shouldShowAndroidVersion) return false
        if (this.isExpandedInitially != (that ?: return false).isExpandedInitially) return false
        return true
    }
    /**
     * Each step multiplies by 31 and adds 1 for true or 0 for false. For example, if the title
     * hashes to 0 and only shouldShowManufacturer is true, six further multiplications give 31^6 =
     * 887503681. Larger title hashes overflow and wrap silently under Int arithmetic.
     */
    override fun hashCode(): Int {
        var hash = title.hashCode()
        hash = ((31*hash) + (if (shouldShowManufacturer) 1 else 0))
        hash = ((31*hash) + (if (shouldShowModel) 1 else 0))
        hash = ((31*hash) + (if (shouldShowResolutionsPx) 1 else 0))
        hash = ((31*hash) + (if (shouldShowResolutionsDp) 1 else 0))
        hash = ((31*hash) + (if (shouldShowDensity) 1 else 0))
        hash = ((31*hash) + (if (shouldShowAndroidVersion) 1 else 0))
        hash = ((31*hash) + (if (isExpandedInitially) 1 else 0))
        return hash
    }
    override fun toString(): String {
        val result = StringBuilder()
        result.append("DeviceInfoModule")
        result.append("(title=" + title)
        result.append(", shouldShowManufacturer=" + shouldShowManufacturer)
        result.append(", shouldShowModel=" + shouldShowModel)
        result.append(", shouldShowResolutionsPx=" + shouldShowResolutionsPx)
        result.append(", shouldShowResolutionsDp=" + shouldShowResolutionsDp)
        result.append(", shouldShowDensity=" + shouldShowDensity)
        result.append(", shouldShowAndroidVersion=" + shouldShowAndroidVersion)
        result.append(", isExpandedInitially=" + isExpandedInitially)
        result.append(")")
        return result.toString()
    }
    companion object
}
