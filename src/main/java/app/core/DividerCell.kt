/*
 * A list cell model for a divider. Its factory inflates the divider layout into a ViewHolder, and
 * binding paints the row with the theme's primary text color.
 */
package app.core

import android.view.ViewGroup

data class DividerCell(override val id: String) : Identifiable<DividerCell> {
    override fun newBuilder(): CellViewHolder.Factory<DividerCell> = object : CellViewHolder.Factory<DividerCell>() {

        override fun create(parent: ViewGroup): ViewHolder {
            val binding = CellDividerBinding.inflate(parent.inflater, parent, false)
            return ViewHolder(binding)
        }
    }

    class ViewHolder(private val binding: CellDividerBinding) : CellViewHolder<DividerCell>(binding.root) {

        override fun bindItem(model: DividerCell) {
            // The color is resolved on every bind from the view's context, so it follows that
            // context's current theme.
            binding.root.context.resolveColorAttr(android.R.attr.textColorPrimary)
                .let(binding.root::setBackgroundColor)
        }

    }
}
