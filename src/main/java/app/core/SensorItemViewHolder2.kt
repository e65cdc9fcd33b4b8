/*
 * Binds one sensor status row, covering name and values, a click that passes the item to the
 * optional listener, and a detail list shown only when requested.
 */
package app.core

import android.view.View

class SensorItemViewHolder2(binding: SensorStatusItemBinding, private val listener: ItemCallback<AbstractBase>?)
    : BindingViewHolder<SensorStatusItemBinding, SensorStatusItem>(binding) {

    override fun bind(item: SensorStatusItem) {
        binding.sensorValues.value.setText(item.sensor.name)
        SensorValueBinder.bind(item.sensor, binding.sensorValues)
        binding.root.setOnClickListener { listener?.accept(item) }
        if (item.showDetail) {
            binding.detailList.visibility = View.VISIBLE
            val adapter = SensorDetailAdapter(item.sensorDetailValues)
            binding.detailList.adapter = adapter
        } else {
            binding.detailList.visibility = View.GONE
            // The adapter is cleared here so a recycled row keeps no detail list from the item it
            // showed before.
            binding.detailList.adapter = null
        }
        when (item.sensorStatus) {
            SensorStatus.COMPLETE -> {
                // INVISIBLE rather than GONE keeps the indicator's space, so the row layout stays
                // the same for COMPLETE and every other status.
                binding.sensorValues.statusIndicator.visibility = View.INVISIBLE
            }
            else -> {
                binding.sensorValues.statusIndicator.visibility = View.VISIBLE
            }
        }
    }
}
