package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The sensors that wait for a licence; a tap hands the sensor to the listener. */
class SensorAdapter(
    private val items: List<SensorLicenseType>,
    private val listener: ItemConsumer<SensorLicenseType>
) : RecyclerView.Adapter<SensorAdapter.ViewHolder>() {

    class ViewHolder(val binding: SensorItemRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SensorItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sensor = items[position]
        holder.binding.name.text = sensor.sensorName ?: sensor.sensorId
        holder.binding.sensorId.text = sensor.sensorId
        holder.itemView.setOnClickListener { listener.accept(sensor) }
    }

    override fun getItemCount(): Int = items.size
}
