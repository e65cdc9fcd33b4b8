/*
 * Value object for version limits, a call-to-action URL and a platform, with all four fields
 * setting equality.
 */
package app.core

class VersionEntity(
    val minVersion: String,
    val currentVersion: String,
    val ctaUrl: String,
    val platform: String
) {
    /**
     * Two instances are equal only when all four strings match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VersionEntity) return false

        if (minVersion != other.minVersion) return false
        if (currentVersion != other.currentVersion) return false
        if (ctaUrl != other.ctaUrl) return false
        if (platform != other.platform) return false

        return true
    }

    /**
     * The hash combines the same four fields with the usual factor of 31, so equal objects get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = minVersion.hashCode()
        result = 31 * result + currentVersion.hashCode()
        result = 31 * result + ctaUrl.hashCode()
        result = 31 * result + platform.hashCode()
        return result
    }

    /**
     * The output lists every field, including the URL.
     */
    override fun toString(): String {
        return "VersionEntity(minVersion=$minVersion, currentVersion=$currentVersion, ctaUrl=$ctaUrl, platform=$platform)"
    }
}
