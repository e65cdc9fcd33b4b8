package app.core

import okhttp3.OkHttpClient

/** The graph's builders: the client a builder describes, and the checks they make on what they are given. */
object ClientBuilders {

    /** The client that [builder] describes. */
    @JvmStatic
    fun build(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()

    /** Fails when a builder's required [value] of [type] was never set. */
    @JvmStatic
    fun <T> checkBuilderRequirement(value: T?, type: Class<T>) {
        if (value == null) throw IllegalStateException("${type.canonicalName} must be set")
    }
}
