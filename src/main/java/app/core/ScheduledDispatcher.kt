/*
 * Abstract coroutine dispatcher that also implements Delay and exposes schedule publicly.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DisposableHandle

abstract class ScheduledDispatcher : CoroutineDispatcher(), Delay {

    /**
     * super<Delay> forwards explicitly to Delay's own implementation.
     */
    public override fun schedule(time: Long, block: Runnable, context: ElementContext): DisposableHandle =
        super<Delay>.schedule(time, block, context)

}
