package io.taltetia.app.ui.sensorDetails.changeSensorNameActivity

import android.os.Bundle
import androidx.activity.viewModels
import app.core.ActivityChangeSensorNameBinding
import app.core.BaseActivity2
import app.core.observeResult
import app.core.showGenericError
import app.core.showResDialog
import io.taltetia.app.R
import io.taltetia.app.ui.sensorDetails.SensorDetailViewModel

/**
 * Renames a sensor. Opened by Navigator2.openChangeSensorName with the sensor's id and its
 * current name, which the field starts with.
 */
class ChangeSensorNameActivity : BaseActivity2() {

    private lateinit var binding: ActivityChangeSensorNameBinding
    private val viewModel: SensorDetailViewModel by viewModels()

    private val sensorId by lazy { intent.getStringExtra("sensor_id") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeSensorNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.nameInput.setText(intent.getStringExtra("selectedSensorName"))
        binding.saveButton.setOnClickListener { saveName() }

        observeResult(
            viewModel.getChangeNameResult(),
            this,
            onSuccess = {
                if (it) showResDialog(R.string.sensor_name_changed, "changeNameDialog") { finish() }
                else showGenericError()
            },
            onError = { showGenericError() },
            onLoading = { setLoaderVisible(it) }
        )
    }

    private fun saveName() {
        val name = binding.nameInput.text.toString().trim()
        if (name.isEmpty()) {
            showResDialog(R.string.sensor_name_empty, "emptyNameDialog")
            return
        }
        sensorId?.let { viewModel.changeSensorName(it, name) }
    }
}
