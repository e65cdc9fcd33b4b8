/*
 * Presents a ModifiableMap's keys as a live set. Lookup, iteration, counting, clearing and removal
 * act directly on the backing map, so a change on either side shows on the other. Adding a key
 * alone is refused with UnsupportedOperationException.
 */
package app.core

internal class MapKeysView<E>(private val backing: ModifiableMap<E, *>) : CountedSet<E>() {
    override fun contains(element: E): Boolean = backing.containsKey(element)

    override fun addAll(elements: Collection<E>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun iterator(): MutableIterator<E> {
        return backing.keyIterator()
    }

    override fun count(): Int {
        return backing.size
    }

    override fun add(element: E): Boolean {
        throw UnsupportedOperationException()
    }

    override fun remove(element: E): Boolean {
        // Returns false without touching the map when indexOf finds no such key, and returns true
        // after removing it.
        if (backing.indexOf(element) < 0) return false
        backing.remove(element)
        return true
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        // Checks the backing map's mutability before the inherited bulk removal walks the
        // elements.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
