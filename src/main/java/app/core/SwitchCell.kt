/*
 * Describes one list row holding a labelled switch, with its id, state and change callback.
 * newBuilder returns the factory that inflates the row, and the ViewHolder copies the model onto
 * the recycled switch on each bind.
 */
package app.core

data class SwitchCell(
    override val id: String,
    val text: TextValue,
    val isChecked: Boolean,
    val isEnabled: Boolean,
    val onValueChanged: (Boolean) -> Unit
) : Identifiable<SwitchCell> {
    
    /**
     * Each call creates a new factory instance.
     */
    override fun newBuilder(): CellViewHolder.Factory<SwitchCell> {
        return SwitchCellFactory()
    }
    
    class ViewHolder(
        private val binding: SwitchCellBinding
    ) : CellViewHolder<SwitchCell>(binding.root) {
        
        override fun bindItem(model: SwitchCell) {
            binding.switchView.apply {
                setTextFromResource(model.text)
                // Remove listener before setting state to avoid unnecessary callbacks
                setOnCheckedChangeListener(null)
                // Use the isChecked property from the model
                isChecked = model.isChecked
                isEnabled = model.isEnabled
                // Attached last, so only toggles made after binding reach onValueChanged, which
                // receives the new checked value.
                setOnCheckedChangeListener { _, isChecked ->
                    model.onValueChanged(isChecked)
                }
            }
        }
    }
}
