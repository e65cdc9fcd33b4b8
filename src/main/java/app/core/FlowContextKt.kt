/*
 * Collector and context helpers: one wraps a flow collector in SafeCollector with the emitting
 * context, the other runs a suspend block under another context's thread state.
 */
package app.core

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

public fun <T> FlowCollector<T>.ensureSafe(emitContext: ElementContext): FlowCollector<T> {
   // Collectors already marked safe or backed by a channel are returned as they are, so wrapping
   // never nests.
   if (this is SafeCollectorMarker || this is ChannelCollector) {
      return this;
   } else {
      return SafeCollector(this, emitContext);
   }
}

public suspend fun <T, V> withContextAndCall(
   newContext: ElementContext,
   value: V,
   countOrElement: Any? = threadContextElements(newContext),
   block: suspend (V) -> T
): T {
   return suspendCoroutineUninterceptedOrReturn { uCont ->
      // Installs the new context's thread state for the call and restores it afterwards
      val oldState = updateThreadContext(newContext, countOrElement)
      try {
         // The block starts undispatched on the caller's thread with a continuation carrying
         // newContext; the finally restores the old state once the block returns, throws or first
         // suspends.
         block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(uCont, newContext))
      } finally {
         restoreThreadContext(newContext, oldState)
      }
   }
}
