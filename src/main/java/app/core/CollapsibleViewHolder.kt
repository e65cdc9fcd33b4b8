/*
 * Renders a header row whose title shows a collapsed or expanded icon, tinted with the title's
 * default text color, and passes row clicks to a caller-supplied callback. Instances come only
 * from create, which inflates the binding without attaching it to the parent. bind must be called
 * for each position to restyle the title and pick the icon.
 */
package app.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CollapsibleViewHolder private constructor(
    private val binding: ItemCollapsibleBinding,
    onItemClicked: ValueProvider2<Unit>,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Each icon is built once per holder on first use, after inflation, because its tint is read
     * from the title's text colors.
     */
    private val collapsedIcon = lazy {
        binding.root.context.getTintedDrawable(R.drawable.ic_collapsed, binding.title.textColors.defaultColor)
    }
    private val expandedIcon by lazy {
        binding.root.context.getTintedDrawable(R.drawable.ic_expanded, binding.title.textColors.defaultColor)
    }

    init {
        binding.root.setOnClickListener {
            // The callback fires only while l() reports something other than NO_POSITION.
            if (l() != RecyclerView.NO_POSITION) {
                onItemClicked()
            }
        }
    }

    fun bind(uiModel: UiModel) {
        binding.title.run {
            applyTextStyle(ImplementationHolder.instance.implementation.theme().typography().sectionTitle())
            // Only the start drawable is set; top, end and bottom are cleared.
            setCompoundDrawablesWithIntrinsicBounds(
                if (uiModel.isCollapsed) collapsedIcon.value else expandedIcon,
                null, null, null
            )
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onItemClicked: ValueProvider2<Unit>
        ): CollapsibleViewHolder {
            return CollapsibleViewHolder(
                ItemCollapsibleBinding.inflate(parent.inflater, parent, false),
                onItemClicked
            )
        }
    }

    data class UiModel(val isCollapsed: Boolean) : Counted {
        /**
         * Every instance reports -300, whatever its isCollapsed value.
         */
        override val viewType: Int = -300
    }
}
