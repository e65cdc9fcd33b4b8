/*
 * Picks the update level by comparing the installed version code first with minVersion and then
 * with currentVersion, counting unparseable values as 1.
 */
package app.core

fun VersionEntity.resolveUpdate(currentVersionCode: Int): UpdateRequirement {
    return when {
        currentVersionCode < (minVersion.toIntOrNull() ?: 1) -> ForcedUpdate(ctaUrl)
        currentVersionCode < (currentVersion.toIntOrNull() ?: 1) -> OptionalUpdate(ctaUrl)
        else -> NoUpdate
    }
}
