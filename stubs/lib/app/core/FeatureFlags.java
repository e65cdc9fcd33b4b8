// Stand-in for a renamed Play services flags type (FlagsSupplier): whether the flag is on.
package app.core;

public interface FeatureFlags {
    boolean isEnabled();
}
