/*
 * Describes a button row for a RecyclerView. The cell supplies the factory that inflates
 * ButtonBinding, and the holder applies the text, icon, padding and click state on each bind.
 * Clicks go through handleClick, which calls the cell's callback only while the holder has a
 * layout position.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

data class ButtonCell(
    override val id: String,
    val text: SectionTitle,
    val isEnabled: Boolean,
    val icon: Int?,
    val onButtonPressed: (() -> Unit)?,
) : Identifiable<ButtonCell> {
    override fun newBuilder(): CellViewHolder.Factory<ButtonCell> = ButtonCellFactory()

    class ButtonViewHolder(val binding: ButtonBinding) : CellViewHolder<ButtonCell>(binding.root) {

        // These pixel sizes are read once per holder and reused for every bind.
        val horizontalPadding =
            binding.root.context.getDimensionPixelSize(Dimens.horizontalPadding)
        val horizontalPaddingWithIcon =
            binding.root.context.getDimensionPixelSize(Dimens.horizontalPaddingWithIcon)
        val iconPadding =
            binding.root.context.getDimensionPixelSize(Dimens.iconPadding)

        override fun bindItem(model: ButtonCell) {
            with(binding.button) {
                setTextFromResource(model.text)
                // Any icon is tinted with the text's default color and placed on the left. A null
                // icon clears a drawable left over from an earlier bind.
                setCompoundDrawablesWithIntrinsicBounds(
                    model.icon?.let { context.getTintedDrawable(it, textColors.defaultColor) },
                    null,
                    null,
                    null
                )
                // The left padding widens when an icon is shown. The right padding stays
                // horizontalPadding, and the vertical padding is kept as it is.
                setPadding(
                    if (model.icon == null) horizontalPadding else horizontalPaddingWithIcon,
                    paddingTop,
                    horizontalPadding,
                    paddingBottom
                )
                compoundDrawablePadding = iconPadding
                setOnClickListener { view -> handleClick(this@ButtonViewHolder, model, view) }
                // This is set after setOnClickListener, which makes the view clickable, so a cell
                // with no callback ends up not clickable.
                isClickable = model.onButtonPressed != null
                isEnabled = model.isEnabled
            }
        }
    }

    private class ButtonCellFactory : CellViewHolder.Factory<ButtonCell>() {
        override fun create(parent: ViewGroup) =
            ButtonBinding.inflate(parent.inflater, parent, false)
                .let(ButtonCell::ButtonViewHolder)
    }
}

// Clicks on a holder that is not bound to a position are ignored.
private fun handleClick(holder: ButtonCell.ButtonViewHolder, model: ButtonCell, view: View?) {
    if (holder.layoutPosition != RecyclerView.NO_POSITION) {
        model.onButtonPressed?.invoke()
    }
}
