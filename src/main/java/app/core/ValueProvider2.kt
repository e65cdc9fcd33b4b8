/*
 * Adds a no-argument invoke operator, so instances are called like functions.
 */
package app.core

interface ValueProvider2<R> : Invokable<R> {
    operator fun invoke(): R
}
