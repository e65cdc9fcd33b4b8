// Stand-ins for the Kotlin stdlib internals that the app/core copies of stdlib code (LazyKt,
// ValueFactory, EmptyIterable, CountedSet, MapKeysView, MutableEntrySetView, IteratorBuilder,
// ReverseNaturalComparator, SetOperations, SuppressionHelper, TransformedSequence, ValueProvider2)
// refer to by names no library serves. Only the members those copies call; no job uses them.
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/** Lazy value computed once under a lock. */
class SynchronizedLazy<T>(initializer: () -> T) : LazyValue<T> {
    private val delegate = kotlin.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, initializer)
    override val value: T get() = delegate.value
}

/** Lazy value that racing threads may compute more than once; the first result is kept. */
class PublicationLazy<T>(initializer: () -> T) : LazyValue<T> {
    private val delegate = kotlin.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, initializer)
    override val value: T get() = delegate.value
}

/** Lazy value with no thread safety. */
class NoneLazy<T>(initializer: () -> T) : LazyValue<T> {
    private val delegate = kotlin.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer)
    override val value: T get() = delegate.value
}

/** Lazy value that is already known. */
class ConstantLazy<T>(override val value: T) : LazyValue<T>

/** Indexed access as EmptyIterable offers it. */
interface IndexedAccess<T> {
    fun getAt(n: Int): T
    fun getAtOrEmpty(n: Int): T
}

/** Iterator with no elements. */
object EmptyIterator : Iterator<Nothing> {
    override fun hasNext(): Boolean = false
    override fun next(): Nothing = throw NoSuchElementException()
}

/** Marker of CountedSet. */
interface CollectionMarker

/** The map behind MapKeysView. */
interface ModifiableMap<K, V> {
    val size: Int
    fun containsKey(key: K): Boolean
    fun clear()
    fun isEmpty(): Boolean
    fun keyIterator(): MutableIterator<K>
    fun indexOf(key: K): Int
    fun remove(key: K): V?
    fun checkIsMutable()
}

/** The map behind MutableEntrySetView. */
interface EntryBackingMap<K, V> {
    fun size(): Int
    fun isEmpty(): Boolean
    fun clear()
    fun ensureMutable()
    fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean
    fun containsEntry(element: MutableMap.MutableEntry<K, V>): Boolean
    fun removeEntry(element: MutableMap.MutableEntry<K, V>): Boolean
    fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>>
}

/** Base of MutableEntrySetView: a mutable set whose remove goes through removeEntry. */
abstract class AbstractMutableSetView<E : MutableMap.MutableEntry<K, V>, K, V> : AbstractMutableSet<E>() {
    abstract fun removeEntry(element: E): Boolean
    override fun remove(element: E): Boolean = removeEntry(element)
}

/** Natural order, the reverse of ReverseNaturalComparator. */
object NaturalComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
}

/** The collection SetOperations looks elements up in. */
internal fun <T> Iterable<T>.convertForSetOperation(source: Iterable<T>): Collection<T> =
    this as? Collection<T> ?: toHashSet()

/** Initial hash capacity that holds expectedSize elements without rehashing (SetOperations). */
internal fun mapCapacity(expectedSize: Int): Int = when {
    expectedSize < 3 -> expectedSize + 1
    expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1.0f).toInt()
    else -> Int.MAX_VALUE
}

/** What SuppressionHelper.newStrategy() returns. */
interface SuppressStrategy

class DefaultSuppressStrategy : SuppressStrategy

/** The sequence that TransformedSequence.flatMap returns. */
internal class FlatMapSequence<T, R, E>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
    private val iterator: (R) -> Iterator<E>
) : Sequence<E> {
    override fun iterator(): Iterator<E> = sequence.flatMap { iterator(transformer(it)).asSequence() }.iterator()
}

/** Supertype of ValueProvider2. */
interface Invokable<out R>

/** What IteratorBuilder.buildSequence returns. */
interface OnGoing<T> {
    operator fun iterator(): Iterator<T>
}

/** The iterator that IteratorBuilder.buildIterator steps: each handle(value) yields one element. */
class BuilderIterator<T> : AsyncHandler<T>(), Iterator<T>, Continuation<Unit> {
    var nextStep: Continuation<Unit>? = null
    private var pending = false
    private var nextValue: T? = null
    private var done = false

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override suspend fun handle(value: T) {
        nextValue = value
        pending = true
        return suspendCoroutineUninterceptedOrReturn { c -> nextStep = c; COROUTINE_SUSPENDED }
    }

    override fun hasNext(): Boolean {
        while (!pending && !done) {
            val step = nextStep ?: return false
            nextStep = null
            step.resume(Unit)
        }
        return pending
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        pending = false
        @Suppress("UNCHECKED_CAST")
        return nextValue as T
    }

    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
        done = true
    }
}
