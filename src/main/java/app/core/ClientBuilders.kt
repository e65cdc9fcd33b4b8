package app.core

/** The checks that the graph's builders make on what they are given. */
object ClientBuilders {

    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()

    /** Fails when a builder's required [value] of [type] was never set. */
    @JvmStatic
    fun <T> checkBuilderRequirement(value: T?, type: Class<T>) {
        if (value == null) throw IllegalStateException("${type.canonicalName} must be set")
    }
}
