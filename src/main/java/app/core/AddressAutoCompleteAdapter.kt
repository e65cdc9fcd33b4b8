/*
 * Supplies address suggestions to an autocomplete text field by geocoding what the user types. The
 * nested filter runs the Geocoder lookup in performFiltering, and publishResults then replaces
 * both the adapter's items and its private addresses list. getFirstAddress reads that list, and
 * getView shows each item's first address line.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import java.util.Locale

class AddressAutoCompleteAdapter(context: Context) :
    ArrayAdapter<Address>(context, 0) {

    /**
     * Holds the last published geocoder results so the top match can be read back; it is empty
     * until the filter first publishes.
     */
    private var addresses: List<Address> = emptyList()

    private val filter: Filter = AddressAutoCompleteFilter(context, this)

    /**
     * Returns null before any results arrive or when the last lookup found nothing.
     */
    fun getFirstAddress(): Address? {
        return addresses.getOrNull(0)
    }

    override fun getFilter(): Filter {
        return this.filter
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when one is given; a new row is inflated unattached because the
        // list view attaches it itself.
        val view: View = convertView
            ?: LayoutInflater
                .from(context)
                .inflate(R.layout.address_item, parent,
                    false)

        val addressTextView = view.findViewById<TextView>(R.id.address_text)
        val address = getItem(position)
        if (address != null && addressTextView != null) {
            addressTextView.text = address.getAddressLine(0)
        }

        return view
    }

    class AddressAutoCompleteFilter(
        private val context: Context,
        private val adapter: AddressAutoCompleteAdapter
    ) : Filter() {

        /**
         * Picking a suggestion puts its first address line into the text field.
         */
        override fun convertResultToString(resultValue: Any): CharSequence {
            return (resultValue as Address).getAddressLine(0)
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val addresses = mutableListOf<Address>()
            // Input of two characters or fewer, for example "ab", skips the lookup and publishes
            // an empty list, which clears the suggestions.
            if (constraint != null && constraint.length > 2) {
                val geoCoder = Geocoder(context, Locale.getDefault())
                AppLogger.log("AutoCompleteAddress", "Request locations for input: $constraint")
                // Asks for at most 4 matches.
                val locations = geoCoder.getFromLocationName(constraint.toString(), 4)
                AppLogger.log(
                    "AutoCompleteAddress", "Request locations results (${locations.size}): " + locations.joinToString { it.getAddressLine(0) }
                )
                addresses.addAll(locations)
            }
            filterResults.values = addresses
            filterResults.count = addresses.size

            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Clearing first keeps earlier suggestions from piling up under the new ones.
            adapter.clear()
            adapter.addresses = if (results.values is List<*>)
                results.values as List<Address> else emptyList()
            adapter.addAll(adapter.addresses)
            adapter.notifyDataSetChanged()
        }
    }
}
