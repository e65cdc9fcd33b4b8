/*
 * Abstract set whose size is always taken from the subclass's count().
 */
package app.core

import java.util.AbstractSet

abstract class CountedSet<E> : AbstractSet<E>(), CollectionMarker {
    abstract fun count(): Int
    final override val size: Int get() = count()
}
