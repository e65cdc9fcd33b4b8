// Stand-ins for the kotlinx.coroutines / kotlin.coroutines internals that the app/core copies of
// coroutine code name under names no library serves publicly (renamed, or internal to
// kotlinx-coroutines). Only the members those copies call, in the shape they call them; no job
// uses them. Where kotlinx serves a name publicly, the copies import it, or CoroutineAliases
// points the name at it.
package app.core

import kotlinx.coroutines.DisposableHandle
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Base of AbstractContextBase: looks an element up by its key (UnconfinedDispatcher's YieldContext). */
abstract class ContextBase {
    open operator fun <E : ElementContext.ContextKey> get(key: ElementContext.Key<E>): E? = null
}

/** The element a yield leaves in the context for UnconfinedDispatcher to mark. */
class YieldContext : ElementContext.ContextKey {
    override val key: ElementContext.Key<*> get() = Key

    @JvmField var yielded = false

    companion object Key : ElementContext.Key<YieldContext>
}

/**
 * Base of BackgroundDispatcher and UnconfinedDispatcher, which dispatch on app.core's own context
 * types (kotlinx's CoroutineDispatcher takes a CoroutineContext).
 */
abstract class CoroutineDispatcher {
    open fun dispatch(context: ElementContext, block: Runnable) {}

    open fun dispatch(context: AbstractContextBase, block: Runnable) {}

    open fun isDispatchNeeded(context: AbstractContextBase): Boolean = true

    open fun limitedParallelism(parallelism: Int): CoroutineDispatcher = this
}

/** The shared scheduler BackgroundDispatcher hands its blocks to, and the context it tags them with. */
object Schedulers {
    val DEFAULT = TaskScheduler(Runtime.getRuntime().availableProcessors(), 64, 60_000_000_000L, "DefaultDispatcher")
}

object TaskContexts {
    val NON_BLOCKING: TaskContext = object : TaskContext {}
}

/**
 * Base of RunnableTask: a task with the time it was submitted and its context. EmptyBottomSheet
 * names it too, as the binding of a sheet with no layout of its own.
 */
abstract class EmptyBinding(@JvmField val submissionTime: Long, @JvmField val taskContext: TaskContext) : Runnable

/** The event loop EventLoopHolder keeps per thread; CurrentThreadProvider makes one for the calling thread. */
open class EventLoop(val thread: Thread)

object CurrentThreadProvider {
    fun create(): EventLoop = EventLoop(Thread.currentThread())
}

/** Base of CoroutineRunner: a coroutine that is its own scope and completion; onStart starts it. */
abstract class BaseCoroutine(parentContext: CoroutineContext, @Suppress("UNUSED_PARAMETER") active: Boolean) :
    kotlinx.coroutines.CoroutineScope, Continuation<Unit> {
    override val coroutineContext: CoroutineContext = parentContext
    override val context: CoroutineContext get() = coroutineContext

    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
    }

    open fun onStart() {}
}

/** Base of ChannelWrapper: a job over an app.core context, cancelled through onCancelling. */
abstract class AbstractCoroutine<T>(
    @Suppress("UNUSED_PARAMETER") parentContext: ElementContext,
    @Suppress("UNUSED_PARAMETER") initParentJob: Boolean,
    @Suppress("UNUSED_PARAMETER") active: Boolean
) {
    @Volatile private var cancelled = false

    open fun onCancelling(cause: Throwable) {}

    fun cancelCoroutine(cause: Throwable): Boolean {
        cancelled = true
        return true
    }

    fun isCancelled(): Boolean = cancelled

    fun cancellationExceptionMessage(): String = "Job was cancelled"
}

class JobCancellationException(message: String, cause: Throwable?, val job: Any) : CancellationException(message) {
    init {
        initCause(cause)
    }
}

fun Throwable.toCancellationException(): CancellationException =
    this as? CancellationException ?: CancellationException(message).also { it.initCause(this) }

/** The cancellation TransformLatestFlow gives the previous value's transform. */
class ChildCancelledException : CancellationException("Child of the scoped flow was cancelled")

/** Checks [value] only while DebugFlags are on. */
inline fun assert(value: () -> Boolean) {
    if (DebugFlags.assertionsEnabled() && !value()) throw AssertionError()
}

/** The resume with an onCancellation handler that ContinuationsKt2 calls (kotlinx's has none now). */
fun <T> Continuation<T>.resumeCancellableWith(result: Result<T>, onCancellation: ((cause: Throwable) -> Unit)?) =
    resumeWith(result)

/** Flows of TransformLatestFlow: the context and buffer it fuses with, and the collector it checks for. */
abstract class ChannelFlow<T>(
    val context: CoroutineContext,
    val capacity: Int,
    val onBufferOverflow: BufferOverflow
) {
    abstract fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T>
}

abstract class ChannelFlowBase<S, T>(
    val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    abstract suspend fun collectTo(collector: FlowCollector<T>)
}

class SendingCollector<T>(private val channel: kotlinx.coroutines.channels.SendChannel<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = channel.send(value)
}

/** The channels ChannelBuilderKt's Channel() makes, each kotlinx's channel of that kind. */
class RendezvousChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : Channel<E>,
    kotlinx.coroutines.channels.Channel<E> by kotlinxChannel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, onUndeliveredElement)

class ArrayChannel<E>(capacity: Int, onBufferOverflow: BufferOverflow, onUndeliveredElement: ((E) -> Unit)?) : Channel<E>,
    kotlinx.coroutines.channels.Channel<E> by kotlinxChannel(capacity, onBufferOverflow, onUndeliveredElement)

class LinkedListChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : Channel<E>,
    kotlinx.coroutines.channels.Channel<E> by kotlinxChannel(Channel.UNLIMITED, BufferOverflow.SUSPEND, onUndeliveredElement)

class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : Channel<E>,
    kotlinx.coroutines.channels.Channel<E> by kotlinxChannel(Channel.CONFLATED, BufferOverflow.SUSPEND, onUndeliveredElement)

private fun <E> kotlinxChannel(capacity: Int, onBufferOverflow: BufferOverflow, onUndeliveredElement: ((E) -> Unit)?) =
    kotlinx.coroutines.channels.Channel(capacity, onBufferOverflow, onUndeliveredElement)

/** A task (ValueProvider's supertype). */
interface Task

/** Awaits every value of AwaitAllKt's collection, in order. */
class AwaitAll<T>(private val providers: Array<out ValueProvider<T>>) {
    suspend fun await(): List<T> = providers.map { it.awaitValue() }
}

/** A node run on a job's events; subclasses override the event they handle. */
abstract class JobBackedTask {
    open fun onCancelled(cause: Throwable?) {}
    open fun onCancellation(cause: Throwable?) {}
    open fun handleThrowable(exception: Throwable) {}
    open fun invoke(cause: Throwable) {}
}

/** Supertypes of CancellableJob. */
interface Disposable

interface JobHandle

/** A named marker value. */
class Symbol(val symbol: String) {
    override fun toString(): String = "<$symbol>"
}

/** List nodes as PollingSentinels reads them. */
open class ListNode

class RemovedNode(@JvmField val ref: ListNode)

/** Debug switches of the coroutine copies; off unless set. */
object DebugFlags {
    @Volatile var enabled = false
    fun isEnabled(): Boolean = enabled
    fun assertionsEnabled(): Boolean = enabled
}

object DebugMode {
    fun isEnabled(): Boolean = DebugFlags.enabled
}

/** Class names and identity hashes for toString. */
object ObjectDescriptions {
    fun className(any: Any): String = any::class.java.name
    fun simpleClassName(any: Any): String = any::class.java.simpleName
    fun hexAddress(any: Any): String = Integer.toHexString(System.identityHashCode(any))
}

/** Base of continuations whose module ModuleNameResolver looks up. */
abstract class BaseContinuation

/** A clock (NanoClock's base). */
abstract class ClockBase {
    abstract fun read(): Long
}

/** Base of ParkingDispatcher, and the task type it schedules. */
abstract class TaskQueueBase

class TaskQueue {
    fun interface Task : Runnable
}

/** Counts unparks. */
object ThreadTracker {
    @Volatile var unparks = 0L
    fun registerUnpark() {
        unparks++
    }
}

/** Runs tasks after a delay. */
class DelayedExecutors(private val executor: ScheduledExecutorService) {
    fun scheduleDelayed(timeMillis: Long, task: TaskQueue.Task) {
        executor.schedule(task, timeMillis, TimeUnit.MILLISECONDS)
    }

    companion object {
        val DEFAULT = DelayedExecutors(Executors.newSingleThreadScheduledExecutor { r ->
            Thread(r, "delayed-tasks").apply { isDaemon = true }
        })
    }
}

/** Resumes a waiter with a value in a context (PendingResumeStack). */
interface ResumeCallback<T> {
    fun resumeIn(context: ElementContext, value: T)
}

/** One segment of LockFreeQueue: addLast answers 0 added, 2 closed; it never freezes. */
class QueueCore<E>(capacity: Int, @Suppress("UNUSED_PARAMETER") singleConsumer: Boolean) {
    private val items = ArrayDeque<E>(capacity)
    private var closed = false
    val size: Int @Synchronized get() = items.size

    @Synchronized
    fun addLast(element: E): Int {
        if (closed) return 2
        items.addLast(element)
        return 0
    }

    @Synchronized
    fun removeFirstOrNull(): Any? = items.removeFirstOrNull()

    @Synchronized
    fun close(): Boolean {
        closed = true
        return true
    }

    fun next(): QueueCore<E> = this

    companion object {
        val REMOVE_FROZEN = Symbol("REMOVE_FROZEN")
    }
}

/** The list ListWrapper holds. */
interface ItemList {
    fun describe(title: String): String
}

interface Listable {
    val list: ItemList
    val isDeferred: Boolean
}

/** Collector of SuspendFlow. */
interface SuspendFlowCollector<T>

/** Defaults of BufferedFlow.fuse. */
val EmptyElementContext: ElementContext get() = EmptyContext

enum class OverflowStrategy { SUSPEND, DROP_OLDEST, DROP_LATEST }

/** Scope and flow of FlowSource; convertFlow is FlowWrapKt's conversion. */
interface FlowScope

interface FlowValue

fun FlowValue.convertFlow(): FlowValue = this

/** Segment of SegmentOrClosed, and the value that marks it closed. */
abstract class Segment<S : Segment<S>>

object SegmentMarkers {
    private val CLOSED = Symbol("CLOSED")
    fun closed(): Any = CLOSED
}

/** Scopes of Scope.createScope. */
interface ScopeHandle

interface CompletableScope : ScopeHandle

class SupervisingScope(val parent: ScopeHandle?) : CompletableScope

/** Base of ExceptionMapper. */
abstract class ExceptionMapperBase {
    abstract fun getExceptionFactory(c: Class<out Throwable>): ((Throwable) -> Throwable)?
}

/** Handlers that ExceptionHandlerRegistry loads as services. */
interface ExceptionHandler {
    fun handleException(context: CoroutineContext, exception: Throwable)
}

fun Throwable.andSuppressed(other: Throwable): Throwable = apply { addSuppressed(other) }

class DiagnosticContextException(context: CoroutineContext) : RuntimeException(context.toString())

/** Base of SchedulerDispatcher, its scheduler and the task context it passes on. */
abstract class ExecutorDispatcher {
    abstract fun dispatch(context: CoroutineContext, block: Runnable)
}

interface TaskContext {
    fun afterTask() {}
}

class TaskScheduler(corePoolSize: Int, maxPoolSize: Int, idleWorkerKeepAliveNs: Long, schedulerName: String) {
    private val pool = ThreadPoolExecutor(
        corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS, LinkedBlockingQueue()
    ) { r -> Thread(r, schedulerName).apply { isDaemon = true } }

    fun dispatch(block: Runnable) = pool.execute(block)

    fun dispatch(block: Runnable, context: TaskContext, tailDispatch: Boolean) = pool.execute(block)

    fun enqueue(block: Runnable, context: TaskContext, tailDispatch: Boolean) = pool.execute(block)
}

/** Delay support of DelayKt and ScheduledDispatcher. */
interface Delay {
    fun scheduleResumeAfterDelay(timeMillis: Long, continuation: kotlinx.coroutines.CancellableContinuation<Unit>)

    fun schedule(time: Long, block: Runnable, context: ElementContext): DisposableHandle =
        DisposableFutureHandle(DefaultDelay.executor.schedule(block, time, TimeUnit.MILLISECONDS))
}

object DefaultDelay : Delay {
    internal val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "default-delay").apply { isDaemon = true }
    }

    override fun scheduleResumeAfterDelay(
        timeMillis: Long,
        continuation: kotlinx.coroutines.CancellableContinuation<Unit>
    ) {
        val future = executor.schedule({ continuation.resumeWith(Result.success(Unit)) }, timeMillis, TimeUnit.MILLISECONDS)
        continuation.invokeOnCancellation { future.cancel(false) }
    }
}

/** The empty ElementContext, and the key of the interceptor that ElementContext.plus keeps last. */
object EmptyContext : ElementContext {
    override fun <E : ElementContext.ContextKey> get(key: ElementContext.Key<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, ElementContext.ContextKey) -> R): R = initial
    override fun plus(context: ElementContext): ElementContext = context
    override fun minusKey(key: ElementContext.Key<*>): ElementContext = this
    override fun toString(): String = "EmptyContext"
}

interface ContextInterceptor : ElementContext.ContextKey {
    companion object Key : ElementContext.Key<ContextInterceptor>
}

/** Cancellation handlers of ContinuationsKt and CancelResumer. */
abstract class CancellationNode {
    abstract fun invoke(cause: Throwable?)
}

class FunctionCancelHandler(private val node: CancellationNode) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) = node.invoke(cause)
}

class HandleOnCancel(private val handle: DisposableHandle) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) = handle.dispose()
}

abstract class JobCancellationNode {
    lateinit var job: kotlinx.coroutines.Job
    abstract fun invoke(cause: Throwable?)
}

/** A cancellable continuation over [delegate], as ContinuationsKt and CancelResumer use it. */
class CancellableContinuationImpl<T>(val delegate: Continuation<T>, val resumeMode: Int) {
    @Volatile private var cancelCause: Throwable? = null

    fun isReusable(): Boolean = resumeMode == 2 && cancelCause == null

    fun onParentCancelled(cause: Throwable) {
        cancelCause = cause
    }

    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun cancellationCauseOf(job: kotlinx.coroutines.Job): Throwable = job.getCancellationException()
}

interface ReusableContinuation<T> : Continuation<T> {
    fun getCachedCancellable(): CancellableContinuationImpl<T>?
}

/** Completion states (ResultStateKt). */
class CompletedExceptionally(@JvmField val cause: Throwable)

class CompletedWithCancellation(@JvmField val result: Any?, @JvmField val onCancellation: (Throwable) -> Unit)

object StackTraceRecovery {
    fun recoverStackTrace(exception: Throwable, frame: Any): Throwable = exception
}

/** Channel nodes of ReceiveWithContinuation and QueuedSendWithCallback. */
abstract class LinkedListNode {
    class PrepareOp
}

val RESUME_TOKEN = Symbol("RESUME_TOKEN")

class ClosedChannel<E>(private val closeCause: Throwable?) {
    fun sendException(): Throwable = closeCause ?: IllegalStateException("Channel was closed")
}

abstract class PendingSend {
    abstract val pollResult: Any?
    abstract fun tryResumeReceive(otherOp: LinkedListNode.PrepareOp?): Symbol?
    abstract fun completeResumeSend()
    abstract fun resumeWithClosed(closed: ClosedChannel<*>)
}

interface SenderContinuation<T> {
    val context: CoroutineContext
}

open class QueuedSend<E>(@JvmField val pollResult: E, @JvmField val cont: SenderContinuation<Unit>) {
    private var removed = false
    open fun onUndelivered() {}
    open fun tryRemove(): Boolean = !removed.also { removed = true }
}

fun <E> notifyUndeliveredElement(onUndeliveredElement: (E) -> Unit, element: E, context: CoroutineContext) {
    onUndeliveredElement(element)
}

/** Bases of SuspendLambda2. */
abstract class SuspendLambdaBase(val completion: Continuation<Any?>?)

interface FunctionWithArity<R> {
    val arity: Int
}

object ClassReferences {
    fun renderLambdaToString(lambda: Any): String = lambda::class.java.name
}

/** Base of UnlimitedChannel: the buffer answers it overrides. */
abstract class ChannelImpl<E>(val onUndeliveredElement: ((E) -> Unit)?) {
    open val isBufferAlwaysFull: Boolean get() = false
    open val isBufferFull: Boolean get() = false
    open val isConflatedDropOldest: Boolean get() = false
    open val isRendezvousOrUnlimited: Boolean get() = false
}

/** Collectors and thread-context hooks of FlowContextKt. */
interface SafeCollectorMarker

interface ChannelCollector

class SafeCollector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<T>,
    val collectContext: ElementContext
) : kotlinx.coroutines.flow.FlowCollector<T>, SafeCollectorMarker {
    override suspend fun emit(value: T) = collector.emit(value)
}

fun threadContextElements(context: ElementContext): Any? = null

fun updateThreadContext(context: ElementContext, countOrElement: Any?): Any? = null

fun restoreThreadContext(context: ElementContext, oldState: Any?) {}

class ContextContinuation<T>(private val uCont: Continuation<T>, val elementContext: ElementContext) : Continuation<T> {
    override val context: CoroutineContext get() = uCont.context
    override fun resumeWith(result: Result<T>) = uCont.resumeWith(result)
}

/** The coroutine CoroutineScopeKt.withScope runs its block in. */
class ScopedCoroutine<R>(override val coroutineContext: CoroutineContext, private val uCont: Continuation<R>) :
    kotlinx.coroutines.CoroutineScope, Continuation<R> {
    override val context: CoroutineContext get() = coroutineContext
    override fun resumeWith(result: Result<R>) = uCont.resumeWith(result)
}

fun <R, T> startUndispatched(receiver: R, completion: Continuation<T>, block: suspend R.() -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(receiver, completion)
