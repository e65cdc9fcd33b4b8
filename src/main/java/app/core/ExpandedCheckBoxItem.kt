/*
 * Describes a checkbox cell in a list: an immutable item holding text, checked and enabled state
 * and a change callback, a factory that inflates its view, and a holder that binds the item to
 * that view. Equality includes the callback, so two items with different lambda instances compare
 * unequal.
 */
package app.core

import android.view.ViewGroup
import android.widget.CompoundButton

class ExpandedCheckBoxItem(
    override val id: String,
    private val text: TextValue,
    private val isChecked: Boolean,
    private val isEnabled: Boolean,
    private val onValueChanged: (Boolean) -> Unit
) :
    Identifiable<ExpandedCheckBoxItem> {

    /**
     * Each call returns a new factory instance.
     */
    override fun newBuilder(): CellViewHolder.Factory<ExpandedCheckBoxItem> {
        return ExpandedCheckBoxFactory()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpandedCheckBoxItem) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (isChecked != other.isChecked) return false
        if (isEnabled != other.isEnabled) return false
        if (onValueChanged != other.onValueChanged) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (if (isChecked) 1 else 0)
        result = 31 * result + (if (isEnabled) 1 else 0)
        result = 31 * result + onValueChanged.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExpandedItemCheckBoxCell(id=$id, text=$text, isChecked=$isChecked, isEnabled=$isEnabled, onValueChanged=$onValueChanged)"
    }

    class ExpandedCheckBoxViewHolder(val binding: ExpandedCheckBoxBinding) :
        CellViewHolder<ExpandedCheckBoxItem>(binding.root) {
        //region ViewHolder

        override fun bindItem(model: ExpandedCheckBoxItem) {
            val checkBox = binding.checkBox
            checkBox.setTextFromResource(model.text)
            // The listener is cleared before setting isChecked so binding a recycled view does not
            // fire the previous item's callback.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = model.isChecked
            checkBox.isEnabled = model.isEnabled
            // The new listener captures this model, so changes report to the item currently bound.
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                onCheckedChanged(
                    model,
                    buttonView,
                    isChecked
                )
            }
        }

        //endregion


        private fun onCheckedChanged(
            item: ExpandedCheckBoxItem,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            // Only the new checked state is passed on to the item's callback.
            item.onValueChanged(isChecked)
        }


    }

    class ExpandedCheckBoxFactory : CellViewHolder.Factory<ExpandedCheckBoxItem>() {
        override fun create(parent: ViewGroup): ExpandedCheckBoxViewHolder {
            // Inflates without attaching to the parent, leaving the list to attach the row.
            val binding = ExpandedCheckBoxBinding.inflate(parent.inflater, parent, false)
            return ExpandedCheckBoxViewHolder(binding)
        }
    }
}
