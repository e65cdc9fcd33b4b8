package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import io.taltetia.app.R
import io.taltetia.app.ui.geoHashDetail.GeohashViewModel

/**
 * The readings of one map cell (argument "geohashId"), shown when a cell of the map is tapped.
 * The AQI level is the place of the cell's AQI among the configured AQI scale stops.
 */
class GeohashDetailFragment : BaseDialogFragment() {

    private val viewModel: GeohashViewModel by viewModels()
    private var binding: FragmentGeohashDetailBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGeohashDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val geohashId = arguments?.getString("geohashId").orEmpty()
        binding!!.title.text = getString(R.string.geohash_detail_title, geohashId)
        binding!!.closeButton.setOnClickListener { dismiss() }
        viewModel.detailState.observeResult(viewLifecycleOwner, { showDetail(it.first, it.second) }, { showDetail(null, listOf()) })
        viewModel.getGeohashDetail(geohashId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showDetail(detail: GeohashDetail, aqiStops: List<Int>) {
        val binding = binding ?: return
        binding.valuesContainer.removeAllViews()
        binding.emptyText.visibility = if (detail == null) View.VISIBLE else View.GONE
        if (detail == null) return
        val values = detail.values
        detail.values.aqi?.let { aqi ->
            val level = aqiStops.count { it <= aqi }
            addRow(R.string.geohash_detail_aqi_level, getString(R.string.geohash_detail_level_of, level, aqiStops.size))
        }
        addRow(R.string.geohash_detail_sensors, detail.sensors.count.toString())
        detail.sensors.measuresCount?.let { addRow(R.string.geohash_detail_measures, it.toString()) }
        listOf(
            R.string.aqi to values.aqi, R.string.geohash_aqs to values.aqs, R.string.pm2_5 to values.pm25,
            R.string.geohash_pm10 to values.pm10, R.string.geohash_pm1 to values.pm1, R.string.no2 to values.no2,
            R.string.o3 to values.o3, R.string.co to values.co, R.string.geohash_co2 to values.co2,
            R.string.geohash_voc to values.voc, R.string.geohash_temperature to values.temp,
            R.string.geohash_humidity to values.humidity, R.string.geohash_pressure to values.pressure,
        ).forEach { (label, value) -> value?.let { addRow(label, String.format("%.1f", it)) } }
    }

    private fun addRow(@StringRes label: Int, value: String) {
        val row = GeohashDetailValueBinding.inflate(layoutInflater, binding!!.valuesContainer, true)
        row.label.setText(label)
        row.value.text = value
    }
}
