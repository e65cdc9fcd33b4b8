/*
 * A functional interface that takes one item, so a Kotlin lambda can implement it.
 */
package app.core

fun interface ItemConsumer<in T> {
    fun accept(item: T)
}
