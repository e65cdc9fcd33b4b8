/*
 * Describes a list header cell with text, an optional icon, an enabled state and an optional click
 * callback, and supplies the factory and view holder that display it. newBuilder hands out a
 * SectionHeaderFactory, which inflates SectionHeaderBinding into a SectionHeaderViewHolder.
 * bindItem then copies each field of a cell onto the header's text view.
 */
package app.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Клас-обгортка для заголовків, що підтримує іконки та текст.
 * Реалізує інтерфейс Identifiable для роботи з RecyclerView.
 */
class SectionHeaderCell(
    override val id: String,
    private val text: TextValue,
    private val isEnabled: Boolean,
    private val icon: Int?,
    val onItemSelected: (() -> Unit)?,
) : Identifiable<SectionHeaderCell> {

    override fun newBuilder(): CellViewHolder.Factory<SectionHeaderCell> {
        return SectionHeaderFactory()
    }

    class SectionHeaderFactory : CellViewHolder.Factory<SectionHeaderCell>() {
        override fun create(parent: ViewGroup): SectionHeaderViewHolder {
            val layoutInflater = parent.inflater
            // attachToRoot is false because the RecyclerView adds the item view itself; parent
            // only supplies layout parameters.
            val binding = SectionHeaderBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return SectionHeaderViewHolder(binding)
        }
    }

    class SectionHeaderViewHolder(
        private val binding: SectionHeaderBinding
    ) : CellViewHolder<SectionHeaderCell>(binding.root) {

        /**
         * Відступ для текстового заголовка без іконки.
         */
        private val paddingWithoutIcon = ContextResources.dimensionPixelSize(
            binding.root.context,
            Dimens.sectionHeaderPadding
        )

        /**
         * Відступ для текстового заголовка з іконкою.
         */
        private val paddingWithIcon = ContextResources.dimensionPixelSize(
            binding.root.context,
            Dimens.sectionHeaderIconPadding
        )

        /**
         * Прив'язка вмісту заголовка до елемента списку.
         *
         * @param model Об'єкт даних заголовка.
         */
        override fun bindItem(model: SectionHeaderCell) {
            binding.textHeader.apply {
                setTextFromResource(
                    model.text
                )
                isEnabled = model.isEnabled
                // The icon is tinted with the text's default color, so it matches the header text.
                val drawable =
                    model.icon?.let { iconId ->
                        ContextResources.tintedDrawable(
                            context,
                            iconId,
                            textColors.defaultColor
                        )
                    }
                // Passing null for a missing icon clears any drawable left over from a cell this
                // holder showed before.
                setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
                // Only horizontal padding changes: both sides use the icon padding when an icon is
                // set, or the plain padding otherwise. Top and bottom stay as they are.
                setPadding(
                    if (model.icon == null) paddingWithoutIcon else paddingWithIcon,
                    paddingTop,
                    if (model.icon == null) paddingWithoutIcon else paddingWithIcon,
                    paddingBottom
                )
                val item = model.onItemSelected
                // return@apply leaves only the apply block, so the isClickable line after it still
                // runs for cells without a callback.
                if (item == null) {
                    setOnClickListener(null)
                    return@apply
                }
                setOnClickListener { view ->
                    if (l() != RecyclerView.NO_POSITION) {
                        item()
                    }
                }
            }
            // Set after the listener because setOnClickListener makes a view clickable, even with
            // a null listener. A header is clickable only when it has a callback and is enabled.
            binding.textHeader.isClickable = model.onItemSelected != null && model.isEnabled
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionHeaderCell) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (isEnabled != other.isEnabled) return false
        if (icon != other.icon) return false
        // Lambdas compare by reference here. Two cells built with separately created callbacks are
        // unequal even if the callbacks do the same thing.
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
        return "SectionHeaderCell(id=$id, text=$text, isEnabled=$isEnabled, icon=$icon, onItemSelected=$onItemSelected)"
    }

}
