/*
 * Declares an open, module-internal subclass of IteratorBuilder with no members of its own.
 */
package app.core

internal open class SensorBaseDialog : IteratorBuilder()
