/*
 * Always reports itself available, and its shutdown does nothing.
 */
package app.core

class ManagedService : ShutdownableService {
    override val isAvailable get() = true

    override fun shutdown() {

    }
}
