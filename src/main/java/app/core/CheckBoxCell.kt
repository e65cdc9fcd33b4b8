/*
 * Describes one checkbox row in a cell list and binds it to a view. The model holds the text, the
 * checked and enabled state and a change callback. The factory inflates the view, and the holder
 * copies the model onto the checkbox each time it is bound.
 */
package app.core

import android.view.ViewGroup

public data class CheckBoxCell(
    public override val id: String,
    public val text: TextValue,
    public val isChecked: Boolean,
    public val isEnabled: Boolean,
    public val onValueChanged: (Boolean) -> Unit
) : Identifiable<CheckBoxCell> {
    /**
     * Each call returns a new factory, which inflates a CheckBoxCellBinding without attaching it
     * to the parent.
     */
    public override fun newBuilder(): CellViewHolder.Factory<CheckBoxCell> =
        CheckBoxCellFactory()

    internal class CheckBoxCellFactory: CellViewHolder.Factory<CheckBoxCell>() {
        override fun create(parent: ViewGroup): CheckBoxViewHolder {
            val binding = CheckBoxCellBinding.inflate(parent.inflater, parent, false)
            return CheckBoxViewHolder(binding)
        }
    }

    class CheckBoxViewHolder(private val binding: CheckBoxCellBinding): CellViewHolder<CheckBoxCell>(binding.root) {
        override fun bindItem(model: CheckBoxCell) {
            binding.checkBox.apply {
                setTextFromResource(model.text)
                // Removes the old listener before setting isChecked, so a recycled holder does not
                // send this programmatic change to the previous model's callback.
                setOnCheckedChangeListener(null)
                isChecked = model.isChecked
                isEnabled = model.isEnabled
                setOnCheckedChangeListener { _, isChecked ->
                    model.onValueChanged(isChecked)
                }
            }
        }
    }
}
