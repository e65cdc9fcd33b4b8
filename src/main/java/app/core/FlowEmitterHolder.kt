package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

// Unbound reference to FlowCollector.emit, invoked with the collector as its first argument.
@Suppress("UNCHECKED_CAST")
internal val emitFunction =
    FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
