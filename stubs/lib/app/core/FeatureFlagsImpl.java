// Stand-in for a renamed Play services flags type (FlagsSupplier): the flag is off.
package app.core;

public final class FeatureFlagsImpl implements FeatureFlags {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
