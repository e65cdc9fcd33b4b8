/*
 * Contract for work that can be cancelled and whose readiness callers suspend on.
 */
package app.core

interface Cancellable
{
    fun cancel()

    suspend fun awaitReady()
}
