/*
 * Self-typed throwable that exposes an error value of its own type.
 */
package app.core

interface ThrowableSource<T> where T : Throwable, T : ThrowableSource<T> {
    val error: T
}
