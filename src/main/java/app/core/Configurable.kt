/*
 * A configuration that can duplicate itself or produce a variant with the given options.
 */
package app.core

interface Configurable: ConfigBase {
    fun copy(): Configurable

    fun withOptions(options: ConfigOptions): Configurable
}
