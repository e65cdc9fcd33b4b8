/*
 * Exposes one read-only value; out makes it covariant in T.
 */
package app.core

interface LazyValue<out T> {
    val value: T
}
