/*
 * A Task exposing a value of type T, read directly or awaited by suspending.
 */
package app.core

interface ValueProvider<out T> : Task {
    val value: T
    suspend fun awaitValue(): T
}
