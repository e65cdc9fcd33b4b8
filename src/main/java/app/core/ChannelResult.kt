/*
 * Value class holding either a delivered element or a Closed marker with an optional cause.
 * failure and success build each kind, and getOrThrow unwraps the element or throws.
 */
package app.core

@JvmInline
public value class ChannelResult<out T> @PublishedApi internal constructor(
    private val holder: Any?
) {
    public val isClosed: Boolean get() = holder is Closed

    public fun exceptionOrNull(): Throwable? {
        return (holder as? Closed)?.cause
    }

    @Suppress("UNCHECKED_CAST")
    public fun getOrThrow(): T {
        // Any Failed holder throws. A Closed with a cause rethrows that cause, while a plain
        // Failed or a cause-less Closed gets an IllegalStateException.
        if (holder is Failed) {
            if (holder is Closed && holder.cause != null) throw holder.cause
            throw IllegalStateException("Trying to call 'getOrThrow' on a failed channel result: $holder")
        }
        return holder as T
    }

    @PublishedApi
    internal open class Failed {
        public override fun toString(): String = "Failed"
    }

    @PublishedApi
    internal class Closed(@JvmField val cause: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0 through Kotlin's nullable hashCode, which agrees with equals
         * for two cause-less Closed values.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    override fun toString(): String = if (holder is Closed) holder.toString() else "Value($holder)"

    @PublishedApi
    internal companion object {
        fun <E> failure(cause: Throwable?): ChannelResult<E> {
            return ChannelResult(Closed(cause))
        }

        fun <E> success(value: E): ChannelResult<E> {
            return ChannelResult(value)
        }

        private val FAILED = Failed()

    }
}
