/*
 * Contract for a logging sink that receives tagged, prioritized messages.
 */
package app.core

interface Logger {
    val level: Int

    fun log(
        tag: String,
        priority: Int,
        message: String,
        throwable: Throwable?,
    )
}
