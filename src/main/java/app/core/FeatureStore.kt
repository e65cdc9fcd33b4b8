/*
 * Declares a store of named on/off feature flags, with a loaded check, lookup, update and reset.
 */
package app.core

interface FeatureStore {
    fun isLoaded(): Boolean
    fun isFeatureEnabled(feature: String): Boolean
    fun setFeature(name: String, enabled: Boolean)
    fun reset()
}
