/*
 * Describes a disposable job with a parent handle and a cancel method that takes a cause.
 */
package app.core

interface CancellableJob : Disposable {
    val parent: JobHandle
    fun cancel(cause: Throwable?): Boolean
}
