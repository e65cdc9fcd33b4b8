/*
 * Three modes, declared as a plain enum with no behavior.
 */
package app.core

enum class LazyThreadSafetyMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
