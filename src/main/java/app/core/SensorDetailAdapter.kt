package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists a sensor's values, one row each; the last row has no divider under it.
 */
class SensorDetailAdapter(private val items: List<SensorItem>) :
    RecyclerView.Adapter<SensorItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SensorItemViewHolder(SensorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SensorItemViewHolder, position: Int) =
        holder.bind(items[position], position == items.size - 1)

    override fun getItemCount(): Int = items.size
}

/** The sensor detail screen calls the adapter of its values by this name. */
typealias SensorValuesAdapter = SensorDetailAdapter
