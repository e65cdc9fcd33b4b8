/*
 * Binds one sensor row: it shows a localized label followed by a colon, the value text and the
 * icon, and can hide the divider.
 */
package app.core

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.taltetia.app.PwApplication

class SensorItemViewHolder(private val binding: SensorItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(item: SensorItem, hideDivider: Boolean) {
        binding.apply {
            // Resolves the string through the application context, so it does not need the view's
            // context; "Humidity" becomes "Humidity:".
            label.text =
                PwApplication.instance.applicationContext.getString(item.labelRes) + ":"
            value.text = item.valueText
            icon.setImageResource(item.iconRes)
            // GONE also removes the divider's space, for example on the last row.
            divider.visibility = if (hideDivider) View.GONE else View.VISIBLE
        }
    }
}
