package app.core

/**
 * Returns a set containing all elements of the original set except the given [element].
 *
 * The returned set preserves the element iteration order of the original set.
 */
public operator fun <T> Set<T>.minus(element: T): Set<T> {
    // After the match is found, later elements are kept without comparing them again.
    var removed = false
    // Presized for the full set, since at most one element is dropped.
    return filterTo(LinkedHashSet<T>(mapCapacity(size))) { removed || (it != element).also { isNot -> if (!isNot) removed = true } }
}

/**
 * Returns a set containing all elements of the original set except the elements contained in the given [elements] collection.
 *
 * The returned set preserves the element iteration order of the original set.
 */
public operator fun <T> Set<T>.minus(elements: Iterable<T>): Set<T> {
    val other = elements.convertForSetOperation(this)
    if (other.isEmpty()) return this.toSet()
    // Set lookups keep filtering linear; other collections go through removeAll on a copy.
    if (other is Set<T>) return this.filterNotTo(LinkedHashSet()) { it in other }
    return LinkedHashSet<T>(this).apply { removeAll(other) }
}


/**
 * Returns a set containing all elements of the original set and then the given [element].
 */
public operator fun <T> Set<T>.plus(element: T): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(size + 1))
    result.addAll(this)
    // An element already present keeps its original position rather than moving to the end.
    result.add(element)
    return result
}

/**
 * Returns a set containing all elements of the original set and then the elements of [elements] collection.
 *
 * The returned set preserves the element iteration order of the original set.
 */
public operator fun <T> Set<T>.plus(elements: Iterable<T>): Set<T> {
    // Capacity is sized for no overlap; an iterable of unknown size is guessed at twice this set's
    // size, and the set grows if more arrive.
    val result = LinkedHashSet<T>(mapCapacity(when (elements) {
        is Collection -> this.size + elements.size
        else -> this.size * 2
    }))
    result.addAll(this)
    result.addAll(elements)
    return result
}
