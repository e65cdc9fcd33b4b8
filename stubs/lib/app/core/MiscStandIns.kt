// Stand-ins for the types that the unidentified app/core library fragments (CanvasDrawable,
// CurrentThreadProvider, DelayedCall, DescriptorProvider, ExceptionUtilsKt, LockWrapper, NoOpLock,
// ManagedService, ModelFactory, RecordBase, ScreenContext, SensorBaseDialog, SessionFactory,
// SilentFunction, TreeLeaf, VisibilityToggler) name and that exist nowhere else. Only the members those files call;
// no job uses them.
package app.core

/** What CanvasDrawable draws. */
interface DrawState

/** A thread handle, as CurrentThreadProvider.create() returns it. */
interface ThreadSource

class ThreadSourceImpl(val thread: Thread) : ThreadSource

/** Receiver of the calls DelayedCall posts. */
interface EventHandler {
    fun handle(key: String, category: String, payload: Any?, timestamp: Long)
}

/** What DescriptorProvider.getOptions() returns. */
interface ox6

/** A result; FailedOutcome carries the error ExceptionUtilsKt rethrows. */
interface Outcome<out T>

class FailedOutcome(val error: Throwable) : Outcome<Nothing>

/** The lock LockWrapper and NoOpLock implement. */
interface Lock2 {
    fun lock()
    fun unlock()
}

/** The service ManagedService implements. */
interface ShutdownableService {
    val isAvailable: Boolean
    fun shutdown()
}

/** Bound of ModelFactory's product. */
interface c31

/** What ModelFactory builds from. */
interface ModelInput

/** Base of RecordBase. */
open class CoreRecord

/** Base of SensorBaseDialog. */
open class IteratorBuilder

/** The view host a ScreenContext is. */
interface ViewHost

/** What SessionFactory creates. */
interface Session

/** Script values, contexts and runtime as SilentFunction names them. */
interface ScriptValue

interface ScriptContext

class ScriptRuntime

/** A named script function: SilentFunction's base. */
abstract class NamedFunction(val name: String) : ScriptValue {
    abstract fun invoke(context: ScriptContext, list: List<*>): ScriptValue
}

/** Base of TreeLeaf. */
open class StringSearcher

/** Listener of VisibilityToggler. */
interface VisibilityListener {
    fun onCollapse()
    fun onExpand()
}

/** Holds listeners and runs an action on each (VisibilityToggler's base). */
open class ObservableBase<L> {
    protected val listeners: MutableList<L> = mutableListOf()

    protected fun notifyListeners(action: (L) -> Unit) {
        listeners.toList().forEach(action)
    }
}
