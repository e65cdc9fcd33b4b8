/*
 * Supplies FeatureFlags: the constructor wraps a new FeatureFlagsImpl with
 * SupplierUtils.ofInstance and then memoize, get casts the delegate's value, and static isEnabled
 * reads through the shared instance.
 */
package app.core;

public final class FlagsSupplier implements ValueSupplier
{
    public static final FlagsSupplier instance = new FlagsSupplier();
    public final ValueSupplier delegate;

    public FlagsSupplier()
    {
        ValueSupplier delegate = SupplierUtils.ofInstance(new FeatureFlagsImpl());
        this.delegate = SupplierUtils.memoize(delegate);
    }

    public static boolean isEnabled()
    {
        return instance.get().isEnabled();
    }

    @Override
    public final FeatureFlags get()
    {
        return (FeatureFlags)this.delegate.get();
    }
}
