// Names that app.core's copies of coroutine code (ChannelBuilderKt, ChannelWrapper,
// TransformLatestFlow) use without importing them, pointed at kotlinx.coroutines' own public
// types and functions. Channel is kotlinx's Channel with the capacities the copies read
// (OPTIONAL_CHANNEL and CHANNEL_DEFAULT_CAPACITY are internal in kotlinx).
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch as launchJob

typealias BufferOverflow = kotlinx.coroutines.channels.BufferOverflow

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

typealias Job = kotlinx.coroutines.Job

typealias CoroutineStart = kotlinx.coroutines.CoroutineStart

interface Channel<E> : kotlinx.coroutines.channels.Channel<E> {
    companion object {
        const val UNLIMITED = kotlinx.coroutines.channels.Channel.UNLIMITED
        const val RENDEZVOUS = kotlinx.coroutines.channels.Channel.RENDEZVOUS
        const val CONFLATED = kotlinx.coroutines.channels.Channel.CONFLATED
        const val BUFFERED = kotlinx.coroutines.channels.Channel.BUFFERED
        const val OPTIONAL_CHANNEL = -3
        const val CHANNEL_DEFAULT_CAPACITY = 64
    }
}

suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)

fun CoroutineScope.launch(start: CoroutineStart, block: suspend CoroutineScope.() -> Unit): Job =
    launchJob(start = start, block = block)
