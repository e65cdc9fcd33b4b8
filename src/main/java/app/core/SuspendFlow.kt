/*
 * A source that delivers values to a collector through a suspending call.
 */
package app.core

interface SuspendFlow<T> {
    suspend fun collect(collector: SuspendFlowCollector<T>)
}
