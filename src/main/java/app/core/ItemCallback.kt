/*
 * A single-method callback that receives one item of type T.
 */
package app.core

interface ItemCallback<T> {
    fun accept(item: T)
}
