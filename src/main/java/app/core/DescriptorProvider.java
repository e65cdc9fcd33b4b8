/*
 * Declares a single getter that returns an ox6 options value.
 */
package app.core;

public interface DescriptorProvider {
     ox6 getOptions();
}
