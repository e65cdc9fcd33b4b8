package app.core

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The binding's root view becomes this holder's item view.
 */
abstract class BindingViewHolder<V : ViewBinding, T>(val binding: V) :
    RecyclerView.ViewHolder(binding.root) {

    /** Shows [item] in this row; holders that bind through their own methods leave it as is. */
    open fun bind(item: T) {}
}
