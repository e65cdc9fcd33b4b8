/*
 * Binds one SensorByLocation to a list row that shows the measurement time, the city, the road and
 * an air-quality status. bind reads the nullable sensor once. It fills the text fields, using a
 * no-data fallback where a value is missing. It then maps the measurement's AQI level to a set of
 * drawables and strings and passes them to setStatusViews. Each of the five known AqiLevel values
 * gets its own status image, label, icon, background and description. Any other value, including a
 * missing sensor or measurement, gets an unknown status, and the label, icon and extra view are
 * hidden.
 */
package app.core

import android.content.res.Resources
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.taltetia.app.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class AirQualityViewHolder(
    binding: AirQualityItemBinding
) : BindingViewHolder<AirQualityItemBinding, SensorByLocation>(binding) {

    override fun bind(item: SensorByLocation) {
        val sensor = item.sensorByLocation
        val resources = binding.root.context.resources

        // Without a date, timeText is cleared. Only the time of day is shown,
        // so a value ending in T14:05:00 displays 14:05:00.
        binding.timeText.text = sensor?.measurement?.date?.let {
            LocalDateTime.parse(it)
                .toLocalTime()
                .format(DateTimeFormatter.ISO_TIME)
        }

        // This is true whenever a sensor is present. In the else branch, a present sensor whose
        // AQI is missing or unmatched shows sensor_not_in_area, and a null sensor shows
        // sensor_no_gps.
        val hasGpsLocation = item.sensorByLocation != null

        // If the sensor is null, or its city or road is null, that field shows the no_data string
        // instead.
        binding.firstValueText.text = sensor?.city ?: resources.getString(R.string.no_data)
        binding.secondValueText.text = sensor?.road ?: resources.getString(R.string.no_data)

        // update status UI based on AQI
        binding.statusText.visibility = View.VISIBLE
        binding.iconImage.visibility = View.VISIBLE
        binding.extraView.visibility = View.VISIBLE
        // The three views are made visible first because the else branch hides them. If this
        // holder is bound again with a known level, they would otherwise stay hidden.
        when (sensor?.measurement?.aqi) {
            AqiLevel.TYPE_1 -> setStatusViews(
                resources,
                R.drawable.status_great,
                R.string.status_good,
                R.drawable.icon_great,
                R.drawable.bg_great,
                R.string.content_status_great
            )

            AqiLevel.TYPE_2 -> setStatusViews(
                resources,
                R.drawable.status_good,
                R.string.status_fair,
                R.drawable.icon_good,
                R.drawable.bg_good,
                R.string.content_status_good
            )

            AqiLevel.TYPE_3 -> setStatusViews(
                resources,
                R.drawable.status_acceptable,
                R.string.status_acceptable,
                R.drawable.icon_acceptable,
                R.drawable.bg_acceptable,
                R.string.content_status_acceptable
            )

            AqiLevel.TYPE_4 -> setStatusViews(
                resources,
                R.drawable.status_poor,
                R.string.status_poor,
                R.drawable.icon_poor,
                R.drawable.bg_poor,
                R.string.content_status_poor
            )

            AqiLevel.TYPE_5 -> setStatusViews(
                resources,
                R.drawable.status_very_poor,
                R.string.status_very_poor,
                R.drawable.icon_very_poor,
                R.drawable.bg_verypoor,
                R.string.content_status_veryPoor
            )

            else -> {
                val sensorText = when {
                    hasGpsLocation -> R.string.sensor_not_in_area
                    else -> R.string.sensor_no_gps
                }

                // For the unknown status, the label and icon are passed as null, and their views
                // are hidden right after.
                setStatusViews(
                    resources,
                    R.drawable.status_unknown,
                    null,
                    null,
                    R.drawable.bg_disabled,
                    sensorText
                )
                binding.statusText.visibility = View.GONE
                binding.iconImage.visibility = View.GONE
                binding.extraView.visibility = View.GONE
            }
        }
    }

    /**
     * Applies resource ids to the row's views. A null label clears statusText, and a null icon id
     * leaves iconImage unchanged, so a caller that passes null must hide that view itself.
     */
    fun setStatusViews(
        resources: Resources,
        @DrawableRes ivSensorIconStatusImage: Int,
        @StringRes tvAirQualityText: Int?,
        @DrawableRes iconStatusImage: Int?,
        @DrawableRes bgSensorImage: Int,
        @StringRes tvSensorContentText: Int
    ) {
        binding.statusImage.setImageResource(ivSensorIconStatusImage)
        binding.statusText.text = tvAirQualityText?.let { resources.getString(it) }
        iconStatusImage?.let { binding.iconImage.setImageResource(it) }
        binding.backgroundImage.setImageResource(bgSensorImage)
        binding.contentText.text = resources.getString(tvSensorContentText)
    }
}
