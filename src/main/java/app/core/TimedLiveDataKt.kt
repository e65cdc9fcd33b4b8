package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.CoroutineContext

/**
 * Creates a [LiveData] that runs [block] in the given [context].
 *
 * @param timeoutInMs timeout in milliseconds.
 * @param block the block run on a [LiveDataScope].
 *
 * @return a [CoroutineLiveData] for the given arguments.
 */
fun <T> timedLiveData(
    context: CoroutineContext,
    timeoutInMs: Long,
    block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> =
    CoroutineLiveData(context, timeoutInMs, block)
