/*
 * Shows a label item's title and passes the item to the click callback on tap; a null callback
 * ignores taps.
 */
package app.core

class ClickableItemHolder(
    binding: ItemLabelBinding,
    val clickListener: ItemCallback<AbstractBase>?,
) : BaseViewHolder<ItemLabelBinding, LabelItem>(binding) {

    override fun bind(item: LabelItem) {
        requireBinding().labelTV.text = item.entry.title
        requireBinding().labelTV.setOnClickListener {
            clickListener?.accept(item)
        }
    }

}
