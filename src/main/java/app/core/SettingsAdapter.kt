package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of the settings and profile lists: each its label and icon; a toggle row also its
 * switch. A tap on an enabled row goes to the selected listener, a flip of a switch to the toggled
 * listener.
 */
class SettingsAdapter : RecyclerView.Adapter<SettingsAdapter.SettingViewHolder>() {

    private var items: List<BaseSettingItem> = emptyList()
    /** Given the row as Any, so that callers may match some rows and pass over the rest. */
    private var onSelected: (Any) -> Unit = {}
    private var onToggled: (BaseToggleItem, Boolean) -> Unit = { _, _ -> }

    fun setItems(items: List<BaseSettingItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setOnSettingSelectedListener(listener: (Any) -> Unit) {
        onSelected = listener
    }

    fun setOnSettingToggledListener(listener: (BaseToggleItem, Boolean) -> Unit) {
        onToggled = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SettingViewHolder(ItemSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) = holder.bind(items[position])

    inner class SettingViewHolder(private val binding: ItemSettingBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BaseSettingItem) {
            binding.label.setText(item.getText())
            binding.label.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), 0, 0, 0)
            binding.root.isEnabled = item.isEnabled()
            binding.label.isEnabled = item.isEnabled()
            binding.root.setOnClickListener { onSelected(item) }
            binding.toggle.setOnCheckedChangeListener(null)
            if (item is BaseToggleItem) {
                binding.toggle.visibility = View.VISIBLE
                binding.toggle.isChecked = item.isChecked
                binding.toggle.setOnCheckedChangeListener { _, isChecked -> onToggled(item, isChecked) }
            } else {
                binding.toggle.visibility = View.GONE
            }
        }
    }
}
