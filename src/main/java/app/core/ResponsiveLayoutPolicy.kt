/*
 * Declares what subclasses must answer: whether the policy is enabled and whether it accepts a
 * possibly null size.
 */
package app.core

abstract class ResponsiveLayoutPolicy {
    abstract fun isEnabled(): Boolean
    abstract fun accepts(size: ViewSize?): Boolean
}
