/*
 * Base for handlers that process one value within a suspending call.
 */
package app.core

abstract class AsyncHandler<T> {
    abstract suspend fun handle(value: T)
}
