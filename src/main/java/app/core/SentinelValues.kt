/*
 * Holds shared Symbol markers for null, uninitialized and done states; @JvmField exposes each as a
 * static field to Java.
 */
package app.core

object SentinelValues {
        @JvmField
        val NULL: Symbol = Symbol("NULL")

        @JvmField
        val UNINITIALIZED: Symbol = Symbol("UNINITIALIZED")

        @JvmField
        val DONE: Symbol = Symbol("DONE")
}
