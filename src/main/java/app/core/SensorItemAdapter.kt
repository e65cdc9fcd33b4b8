package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.taltetia.app.R

/**
 * The Turtle sensors found over Bluetooth; a tap hands the sensor to the click listener.
 */
class SensorItemAdapter : ListAdapter<TurtleDeviceEntity, SensorItemAdapter.ViewHolder>(DIFF) {

    private var onItemClick: (TurtleDeviceEntity) -> Unit = {}

    fun setOnItemClick(listener: (TurtleDeviceEntity) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_text_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = getItem(position)
        holder.title.text = device.name
        holder.subtitle.text = device.address
        holder.itemView.setOnClickListener { onItemClick(device) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.itemTitle)
        val subtitle: TextView = view.findViewById(R.id.itemSubtitle)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<TurtleDeviceEntity>() {
            override fun areItemsTheSame(oldItem: TurtleDeviceEntity, newItem: TurtleDeviceEntity) = oldItem.address == newItem.address
            override fun areContentsTheSame(oldItem: TurtleDeviceEntity, newItem: TurtleDeviceEntity) = oldItem == newItem
        }
    }
}
