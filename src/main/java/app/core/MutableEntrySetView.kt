/*
 * Exposes a backing map's entries as a mutable set view: size, lookups, removals and iteration go
 * straight to the backing map, while adding entries always throws UnsupportedOperationException.
 */
package app.core

import kotlin.collections.MutableMap.MutableEntry

class MutableEntrySetView<K, V>(
    private val backing: EntryBackingMap<K, V>
) : AbstractMutableSetView<MutableEntry<K, V>, K, V>() {

    override val size: Int get() = backing.size()

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun add(element: MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<MutableEntry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun removeAll(elements: Collection<MutableEntry<K, V>>): Boolean {
        // The backing map's ensureMutable check runs before the inherited bulk removal begins.
        backing.ensureMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableEntry<K, V>>): Boolean {
        backing.ensureMutable()
        return super.retainAll(elements)
    }

    override fun contains(element: MutableEntry<K, V>): Boolean {
        return backing.containsEntry(element)
    }

    override fun containsAll(elements: Collection<MutableEntry<K, V>>) = backing.containsAll(elements)

    override fun removeEntry(element: MutableEntry<K, V>): Boolean = backing.removeEntry(element)

    /**
     * Iteration uses the backing map's own iterator.
     */
    override fun iterator(): MutableIterator<MutableEntry<K, V>> = backing.iterator()
}
