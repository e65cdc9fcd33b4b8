/*
 * Implements FeatureStore by passing each call to a SessionStore: flags are written with putFlag,
 * reset calls clearSession, and lookups and readiness come from hasFeature and isReady.
 */
package app.core

class FeatureFlagStore(private val localDataSource: SessionStore) : FeatureStore
{
    override fun setFeature(feature: String, isEnabled: Boolean)
    {
        localDataSource.putFlag(feature, isEnabled)
    }

    override fun reset()
    {
        localDataSource.clearSession()
    }

    override fun isFeatureEnabled(feature: String): Boolean
    {
        return localDataSource.hasFeature(feature)
    }

    override fun isLoaded(): Boolean
    {
        return localDataSource.isReady()
    }

}
