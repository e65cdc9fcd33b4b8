// Stand-ins for the debug-menu library's list and sheet bases (com.pandulapeter.beagle, not served)
// as app.core's ClickableItemHolder, FileViewHolder and EmptyBottomSheet name them: a view holder
// over a binding, the label row it binds (an item of the list app.core's ItemCallback reports),
// list items with an id, the click helper that consumes the event, and the bottom-sheet base.
// Only the members those copies call; no job uses them.
package app.core

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseViewHolder<B : ViewBinding, T>(private val binding: B) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: T)

    fun requireBinding(): B = binding
}

class LabelItem(val entry: Entry) : AbstractBase() {
    class Entry(val title: CharSequence)
}

interface ListItem {
    val id: String
}

fun consume(callback: () -> Unit): Boolean = invokeAndReturnTrue(callback)

/** The base of EmptyBottomSheet, whose binding type (EmptyBinding) has no layout. */
abstract class BaseBottomSheet<B>(@Suppress("UNUSED_PARAMETER") option: Boolean) : BottomSheetDialogFragment()
