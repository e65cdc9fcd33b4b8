/*
 * A list cell that renders only as blank vertical space. Its height comes from the chosen padding
 * size, and PaddingViewHolderFactory builds its holder.
 */
package app.core

data class PaddingCell(
    override val id: String,
    val size: PaddingModule.PaddingSize
) : Identifiable<PaddingCell> {
    override fun newBuilder(): CellViewHolder.Factory<PaddingCell> = PaddingViewHolderFactory()

    class PaddingViewHolder(val binding: PaddingCellBinding) :
        CellViewHolder<PaddingCell>(binding.root) {
        override fun bindItem(model: PaddingCell) {
            val layoutParams = binding.root.layoutParams
            val ctx = binding.root.context
            // The root's existing layout params are changed and then reassigned, so the new height
            // takes effect.
            layoutParams.height = ctx.dimenPx(when(model.size) {
                PaddingModule.PaddingSize.SMALL -> Dimens.paddingSmall
                PaddingModule.PaddingSize.MEDIUM -> Dimens.paddingMedium
                PaddingModule.PaddingSize.LARGE -> Dimens.paddingLarge
            })
            binding.root.layoutParams = layoutParams
        }
    }
}
