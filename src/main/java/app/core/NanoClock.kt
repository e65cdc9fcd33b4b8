package app.core

/**
 * Clock backed by [System.nanoTime].
 */
object NanoClock : ClockBase() {

    /**
     * Monotonic with an arbitrary origin. Only differences between reads are meaningful.
     */
    override fun read(): Long {
        return System.nanoTime()
    }
}
