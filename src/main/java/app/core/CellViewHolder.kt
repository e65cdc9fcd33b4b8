/*
 * Base holder for typed cells. bind accepts any cell, casts it to the holder's type for bindItem,
 * and swallows any ClassCastException raised while binding; Factory builds holders for a parent
 * view.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

abstract class CellViewHolder<T : Cell<T>>(view: android.view.View) : RecyclerView.ViewHolder(view) {
    fun bind(model: Cell<*>) {
        try {
            @Suppress("UNCHECKED_CAST")
            bindItem(model as T)
        } catch (ex: ClassCastException) {
            // ignore
        }
    }

    abstract fun bindItem(model: T)

    abstract class Factory<T : Cell<T>> {
        abstract fun create(parent: android.view.ViewGroup): CellViewHolder<T>
    }
}
