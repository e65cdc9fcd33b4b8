// Stand-in for a renamed library helper (FlagsSupplier): a supplier of a given instance, and one
// that keeps the first value another supplies.
package app.core;

public final class SupplierUtils {
    private SupplierUtils() {
    }

    public static ValueSupplier ofInstance(Object instance) {
        return () -> instance;
    }

    public static ValueSupplier memoize(ValueSupplier delegate) {
        return new ValueSupplier() {
            private boolean done;
            private Object value;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = delegate.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
