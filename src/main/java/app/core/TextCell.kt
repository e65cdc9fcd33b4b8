/*
 * Describes one list row that shows text with an optional leading icon and an optional click
 * action, together with the view holder that renders it. newBuilder gives the list a factory that
 * inflates TextCellBinding into a TextCellViewHolder. bindItem then copies the model's text,
 * enabled state, icon, padding and click listener onto the TextView. equals and hashCode cover all
 * five properties, including the callback, so cells with different callback objects compare
 * unequal even when everything else matches.
 */
package app.core

import android.view.View
import android.view.ViewGroup

class TextCell(
    override val id: String,
    private val text: TextValue,
    private val isEnabled: Boolean,
    private val icon: Int?,
    val onItemSelected: (() -> Unit)?
) : Identifiable<TextCell> {

    override fun newBuilder(): CellViewHolder.Factory<TextCell> {
        return TextCellViewHolderFactory()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextCell) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (isEnabled != other.isEnabled) return false
        if (icon != other.icon) return false
        if (onItemSelected != other.onItemSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (if (isEnabled) 1 else 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (onItemSelected?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextCell(id=$id, text=$text, isEnabled=$isEnabled, icon=$icon, onItemSelected=$onItemSelected)"
    }

    class TextCellViewHolderFactory : CellViewHolder.Factory<TextCell>() {
        override fun create(parent: ViewGroup): TextCellViewHolder =
            TextCellBinding.inflate(parent.inflater, parent, false).let {
                TextCellViewHolder(it)
            }
    }

    class TextCellViewHolder(val binding: TextCellBinding) :
        CellViewHolder<TextCell>(binding.root) {
        /**
         * Despite the names, each value is applied to both horizontal sides. This one is used when
         * the cell has no icon, and paddingEnd is used when an icon is shown.
         */
        private val paddingStart =
            ContextResources.dimensionPixelSize(binding.root.context, Dimens.textCellPadding)
        private val paddingEnd =
            ContextResources.dimensionPixelSize(binding.root.context, Dimens.textCellIconPadding)

        private fun onItemClicked(callback: () -> Unit, view: View) {
            // Ignore clicks while the holder is not bound to an adapter position
            if (adapterPosition != -1) {
                callback.invoke()
            }
        }

        override fun bindItem(model: TextCell) {
            binding.apply {
               textView.apply {
                    setTextFromResource(model.text)
                    isEnabled = model.isEnabled

                    // The icon is tinted with the TextView's default text color. A null icon
                    // yields a null drawable, which clears any icon left from a previous binding
                    // of this reused holder.
                    val drawable = model.icon?.let {
                        ContextResources.tintedDrawable(context, it, textColors.defaultColor)
                    }
                    setCompoundDrawablesWithIntrinsicBounds(
                        drawable, null, null,
                        null
                    )

                    // Only the horizontal padding changes. The current top and bottom padding are
                    // passed back unchanged.
                    setPadding(
                        if (model.icon == null) this@TextCellViewHolder.paddingStart else this@TextCellViewHolder.paddingEnd,
                        paddingTop,
                        if (model.icon == null) this@TextCellViewHolder.paddingStart else this@TextCellViewHolder.paddingEnd,
                        paddingBottom
                    )

                    // The listener is reset to null when there is no callback, so a recycled
                    // holder does not keep the previous cell's action.
                    when(val callback = model.onItemSelected) {
                        null -> setOnClickListener(null)
                        else -> setOnClickListener { onItemClicked(callback, it) }
                    }

                    // This must come after setOnClickListener, because setting a listener makes
                    // the view clickable. This line then turns clicking off for disabled cells and
                    // for cells without a callback.
                    isClickable = model.onItemSelected != null && model.isEnabled
                }
            }
        }
    }

}
