/*
 * Sends both kinds of override conflict, between two members or from a supertype, to one abstract
 * handleConflict. The argument order is kept.
 */
package app.core

/**
 * 解决可被重写的成员的冲突
 */
abstract class ConflictResolver: OverridingStrategy() {

    override fun resolveConflict(first: Descriptor, second: Descriptor) {
        handleConflict(first, second)
    }

    override fun resolveConflictFromSuper(fromSuper: Descriptor, fromCurrent: Descriptor) {
        handleConflict(fromSuper, fromCurrent)
    }

    abstract fun handleConflict(fromSuper: Descriptor, fromCurrent: Descriptor)
}
