/*
 * Shows a RecyclerView list with one header row at position 0, followed by one row per license
 * item. The header text and each license's duration wording both depend on the current mode, so
 * setItems and setMode rebind every row. Row clicks go to a listener that can be replaced at any
 * time, because it is looked up only when the click happens.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.taltetia.app.R

/**
 * Adapter for showing a list of licenses.
 */
class LicenseAdapter : RecyclerView.Adapter<BindingViewHolder<*, *>>() {
    private var items: List<LicenseItem> = emptyList()
    private var mode: ItemKind = ItemKind.LICENSES
    private var licenseClickListener: ((LicenseItem) -> Unit)? = null

    /**
     * The list reference is stored as given, and a full data-set refresh redraws the header and
     * every license row.
     */
    fun setItems(items: List<LicenseItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun getMode(): ItemKind {
        return mode
    }

    /**
     * The mode changes the header text and the plural used in each row, so every row is refreshed.
     */
    fun setMode(mode: ItemKind) {
        this.mode = mode
        notifyDataSetChanged()
    }

    fun getLicenseClickListener(): ((LicenseItem) -> Unit)? {
        return licenseClickListener
    }

    fun setLicenseClickListener(listener: ((LicenseItem) -> Unit)?) {
        this.licenseClickListener = listener
    }

    /**
     * Only position 0 gets the header type; every other position is a license row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            extensionViewType
        } else {
            licenseViewType
        }
    }

    /**
     * Any view type other than licenseViewType, including the header's type 1, gets a
     * DurationViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == licenseViewType) {
            LicenseViewHolder(ItemLicenseBinding.inflate(inflater, parent, false))
        } else {
            DurationViewHolder(ItemDurationBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*, *>, position: Int) {
        if (position == 0) {
            if (holder is DurationViewHolder) {
                holder.bindDuration(mode)
            }
        } else {
            // Rows are shifted by one for the header: with three items, position 1 reads items[0]
            // and position 3 reads items[2].
            val licenseItem = items[position - 1]
            // The bound item is also stored as the row view's tag, so code that only has the view
            // can recover it.
            holder.itemView.tag = licenseItem

            if (holder is LicenseViewHolder) {
                holder.bindLicense(licenseItem)
            }
        }
    }

    /**
     * Because of the extra header row, an empty list still gives a count of 1, and only the header
     * is shown.
     */
    override fun getItemCount(): Int {
        // Add one item for the duration header.
        return items.size + 1
    }

    inner class DurationViewHolder(binding: ItemDurationBinding) : BindingViewHolder<ItemDurationBinding, ItemKind>(binding) {

        /**
         * The string comes from the adapter's current mode: duration_text for LICENSES and
         * extension_text for any other mode.
         */
        fun bindDuration(duration: ItemKind) {
            val durationExtensionText = binding.durationExtension
            val context = durationExtensionText.context
            durationExtensionText.setText(if (mode == ItemKind.LICENSES) context.getString(R.string.duration_text) else context.getString(R.string.extension_text))
        }
    }

    inner class LicenseViewHolder(binding: ItemLicenseBinding) : BindingViewHolder<ItemLicenseBinding, LicenseItem>(binding) {

        fun bindLicense(licenseItem: LicenseItem) {
            val itemLayout = binding.layoutType
            val context = itemLayout.context
            val resources = itemLayout.resources
            binding.typeText.text = context.getString(R.string.type, licenseItem.type.id)

            val durationInTimeUnits = licenseItem.duration
            // A null duration shows the lifetime string. Otherwise the count both picks the plural
            // form and fills the number, using the "plus" plural in any mode other than LICENSES.
            if (durationInTimeUnits != null) {
                binding.durationText.text = if (mode == ItemKind.LICENSES)
                    resources.getQuantityString(R.plurals.numberOfYears, durationInTimeUnits, durationInTimeUnits)
                else
                    resources.getQuantityString(R.plurals.numberOfYearsPlus, durationInTimeUnits, durationInTimeUnits)
            } else {
                binding.durationText.text = context.getString(R.string.life_time)
            }
            // The used count is total minus available; for example, a total of 5 with 2 available
            // passes 3 and 5 to the usedTotal format.
            binding.usedTotalText.text = context.getString(R.string.usedTotal, licenseItem.total - licenseItem.available, licenseItem.total)
            // The listener is read through the getter when the click happens, so a listener set
            // after binding still receives the item.
            itemLayout.setOnClickListener { getLicenseClickListener()?.let { it(licenseItem) } }
        }
    }

    companion object {

        /**
         * These values only tell the header row from license rows inside this adapter.
         */
        private val extensionViewType = 1
        private val licenseViewType = 0
    }
}
