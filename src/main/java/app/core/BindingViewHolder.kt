package app.core

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The binding's root view becomes this holder's item view.
 */
abstract class BindingViewHolder<V : ViewBinding, T>(val binding: V) :
    RecyclerView.ViewHolder(binding.root)
