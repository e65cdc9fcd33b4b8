/*
 * Contract for reporting whether a flow can be handled and which unit continuations it yields.
 */
package app.core

import kotlin.coroutines.Continuation

abstract class FlowActions<in F> {
    abstract fun getActions(flow: F): Array<Continuation<Unit>>

    abstract fun canHandle(flow: F): Boolean
}
