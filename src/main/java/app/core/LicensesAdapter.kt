package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.taltetia.app.R
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

/**
 * View type ids are the row layout resource ids.
 */
class LicensesAdapter : RecyclerView.Adapter<BindingViewHolder<*, *>>() {

    /**
     * Callback invoked when the pagination item is bound.
     */
    var paginationListener: ((FooterItem)->Unit)? = null

    /**
     * Internal collection backing the adapter.
     */
    private var items: List<SensorEntityHolder> = listOf()

    /**
     * Collection of items displayed by the adapter.
     * Setting this value triggers notification to the [RecyclerView.Adapter]
     * that underlying data has been changed.
     */
    fun setItems(value: List<SensorEntityHolder>) {
        items = value
        // Every row is rebound after each replacement.
        notifyDataSetChanged()
    }

    /**
     * View holder for sensor license entries.
     *
     * @param binding View binding for the list item.
     */
    inner class LicenseViewHolder(binding: ItemLicenseBinding) :
        BindingViewHolder<ItemLicenseBinding, SensorEntityHolder>(binding) {

        /**
         * Binds sensor license data to the holder's view.
         *
         * @param item Sensor license entity to render.
         */
        override fun bind(item: SensorEntityHolder) {
            val context = binding.root.context
            val entity = item.sensorEntity
            val info = entity?.info
            binding.issuedRow.value.text = formatDate(info?.issuedAt)
            // Only status code "L" shows as active; a null info or any other code shows expired.
            binding.statusRow.value.text = if (info?.statusCode=="L") context.getString(R.string.active) else context.getString(R.string.expired)
            // Valid-from shows the issue date, the same value as the issued row.
            binding.validFromRow.value.text = formatDate(info?.issuedAt)
            binding.expiresRow.value.text = formatDate(info?.expiresAt)
            binding.titleRow.value.text = entity?.description
            binding.nameRow.value.text = entity?.name
            val drawable = ColorUtils.getDrawable(binding.root.context, LicenseIcons.iconFor(info?.iconKey))
            // Fixed bounds of 50 by 50 pixels, not density scaled.
            drawable?.setBounds(0, 0, 50, 50)
            binding.nameRow.setIcon(drawable)
        }
    }

    /**
     * View holder for available license placeholders.
     *
     * @param binding View binding for the list item.
     */
    inner class AvailableLicenseViewHolder(binding: ItemAvailableLicenseBinding) :
        BindingViewHolder<ItemAvailableLicenseBinding, SensorEntityHolder>(binding) {

        /**
         * Binds available license data to the holder's view.
         *
         * @param item Sensor license entity to render.
         */
        override fun bind(item: SensorEntityHolder) {
            val context = binding.root.context
            val entity = item.sensorEntity
            val info = entity?.info
            binding.issuedRow.value.text = formatDate(info?.issuedAt)
            binding.statusRow.value.text = context.getString(R.string.available)
        }
    }

    /**
     * View holder for pagination controls.
     *
     * @param binding View binding for pagination controls.
     */
    inner class PaginationViewHolder(binding: ItemPaginationBinding) :
        BindingViewHolder<ItemPaginationBinding, FooterItem>(binding) {

        /**
         * Binds pagination data and notifies the registered listener.
         *
         * @param item Pagination footer metadata.
         */
        override fun bind(item: FooterItem) {
            // Fires on every bind of the footer, including rebinds after scrolling back, so the
            // listener can get the same page more than once.
            AppLogger.info("PaginationViewHolder ${item.page}")
            paginationListener?.invoke(item)
        }
    }

    /**
     * Formats an ISO-formatted date string for display in the UI.
     *
     * @param date ISO-formatted date string.
     * @return Human-readable date string.
     */
    private fun formatDate(date: String?): String {
        // A missing date shows "N/A" instead of being parsed.
        if (date == null) return "N/A"
        // Needs an ISO-8601 date-time with an offset or zone; anything else throws
        // DateTimeParseException and fails the bind.
        val zonedDateTime = ZonedDateTime.parse(date)
        // Converted to the device zone, so the calendar day shown can differ from the day in the
        // string.
        val localDateTime = zonedDateTime.withZoneSameInstant(TimeZone.getDefault().toZoneId())
        // Locale.ENGLISH keeps month abbreviations English whatever the device language.
        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
        return formatter.format(localDateTime)
    }

    /**
     * Binds list items to their corresponding holder implementations.
     *
     * @param holder View holder being bound.
     * @param position Adapter position of the bound item.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<*, *>, position: Int) {
        // A holder of the wrong kind is skipped silently by the safe cast.
        when (val item = items[position]) {
            is SensorLicenseItem -> (holder as? LicenseViewHolder)?.bind(item)
            is ExtensionItem -> (holder as? AvailableLicenseViewHolder)?.bind(item)
            is FooterItem -> (holder as? PaginationViewHolder)?.bind(item)
            else -> {}
        }
    }

    /**
     * Inflates view holders for the requested view type.
     *
     * @param parent Parent view group.
     * @param viewType View type identifier.
     * @return Matching view holder instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Must use the same ids that getItemViewType returns; any other id throws.
        return when (viewType) {
            R.layout.list_available_licenses_extensions -> {
                val binding = ItemAvailableLicenseBinding.inflate(layoutInflater, parent, false)
                AvailableLicenseViewHolder(binding)
            }
            R.layout.list_licenses_extensions -> {
                val binding = ItemLicenseBinding.inflate(layoutInflater, parent, false)
                LicenseViewHolder(binding)
            }
            R.layout.list_pagination -> {
                val binding = ItemPaginationBinding.inflate(layoutInflater, parent, false)
                PaginationViewHolder(binding)
            }
            else -> throw IllegalArgumentException()
        }
    }

    /***
     * Returns the total item count.
     *
     * @return Total number of items rendered by the adapter.
     */
    override fun getItemCount(): Int = items.size

    /***
     * Returns the view type for the item at a given position.
     *
     * @param position Adapter position of the requested item.
     * @return View type identifier.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is SensorLicenseItem -> R.layout.list_licenses_extensions
        is ExtensionItem -> R.layout.list_available_licenses_extensions
        is FooterItem -> R.layout.list_pagination
    }
}
