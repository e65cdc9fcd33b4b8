// Stand-in for a renamed library type (FlagsSupplier): supplies a value.
package app.core;

public interface ValueSupplier {
    Object get();
}
