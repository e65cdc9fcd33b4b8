/*
 * A self-typed contract for items that have a string id and a builder factory.
 */
package app.core

interface Identifiable<T : Identifiable<T>> {
    val id: String
    fun newBuilder(): CellViewHolder.Factory<T>
}
