package app.core

/**
 * Lock2 whose lock and unlock return at once without doing anything.
 */
object NoOpLock : Lock2 {
    override fun lock() {}
    override fun unlock() {}
}
