/*
 * Shows a form that shares a sensor's infrastructure with another account for a given percentage.
 * The intent extras supply the sensor id and, optionally, an InfrastructureInfo that prefills both
 * fields. Tapping share runs the checks in shareInfrastructure in a fixed order. At the first
 * failure it marks the offending field and shows a dialog, and only input that passes every check
 * reaches the view model. Typing in either field clears the error backgrounds, and the observed
 * share result shows a success dialog whose callback closes the screen, or a generic error.
 */
package io.taltetia.app.ui.sensorDetails.infrastructureShare

import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import app.core.ActivityShareInfrastructureBinding
import app.core.BaseActivity2
import app.core.InfrastructureInfo
import app.core.inputBackground
import app.core.isValidEmail
import app.core.observeResult
import app.core.showResDialog
import io.taltetia.app.R
import io.taltetia.app.ui.sensorDetails.SensorDetailViewModel

class InfrastructureShareActivity : BaseActivity2() {

    private var binding: ActivityShareInfrastructureBinding? = null
    private val viewModel: SensorDetailViewModel by viewModels()

    /**
     * Lazy, so the extras are read on first use, after the activity has its intent.
     */
    private val sensorId by lazy { intent.extras?.getString("sensor_id") }
    private val infrastructure by lazy { intent.extras?.getParcelable<InfrastructureInfo>("infrastructure") }

    private fun exitPage() {
        finish()
    }

    /**
     * When show is false, nothing is displayed.
     */
    private fun showError(show: Boolean, @StringRes message: Int) {
        if (show) {
            showResDialog(
                message,
                "shareInfrastructureErrorDialog"
            )
        }
    }

    /**
     * inputBackground maps true to the error look and false to the normal one, applied to both
     * fields.
     */
    private fun setInputBackgrounds(showError: Boolean) {
        binding?.accountInput?.setBackgroundResource(showError.inputBackground)
        binding?.percentageInput?.setBackgroundResource(showError.inputBackground)
    }

    private fun isPercentageInRange(percentage: Double): Boolean {
        // The bounds are inclusive, so 1 and 99 pass while 0.5 and 99.5 fail.
        return percentage in 1.0..99.0
    }

    /**
     * The checks run in this order: both fields blank, the account equal to the user's own wallet,
     * the email format, the percentage pattern, then the numeric range. Each failure returns
     * early, so only one error dialog appears per tap.
     */
    private fun shareInfrastructure() {
        val account = binding?.accountInput?.text.toString()
        val percentageString = binding?.percentageInput?.text.toString()

        // This fires only when both fields are blank. If only one is blank, the later checks
        // handle it.
        if (account.isBlank() && percentageString.isBlank()) {
            setInputBackgrounds(true)
            showError(true, R.string.email_not_yours)
            return
        }

        // Compares the typed account with the wallet that the view model reports for the user.
        if (account == viewModel.getUserWallet()) {
            binding?.accountInput?.setBackgroundResource(true.inputBackground)
            showError(true, R.string.email_not_yours)
            return
        }

        when {
            !account.isValidEmail() -> {
                binding?.accountInput?.setBackgroundResource(true.inputBackground)
                showError(true, R.string.email_not_valid)
                return
            }
        }

        when {
            // Text that does not fully match the pattern, or is empty, stops here. For example,
            // "99.5" matches and moves on to the range check.
            !Regex("[0-9]{0,2}+((\\.[0-9]{0,2})?)||(\\.)?").matches(percentageString) || percentageString.isEmpty() -> {
                binding?.percentageInput?.setBackgroundResource(true.inputBackground)
                showError(true, R.string.percentage_not_valid)
                return
            }

            else -> {
                // A lone "." can match the pattern but gives null here, so it is rejected as well.
                val percentage = percentageString.toDoubleOrNull()
                if (percentage == null || !isPercentageInRange(percentage)) {
                    binding?.percentageInput?.setBackgroundResource(true.inputBackground)
                    showError(true, R.string.percentage_not_valid)
                    return
                } else {
                    // No request is made when the sensor_id extra is missing.
                    sensorId?.let { viewModel.shareInfrastructure(it, account, percentage) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityShareInfrastructureBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        toolbar.setNavigationOnClickListener { finish() }

        // Returning false lets the key event still reach the field, so typing works normally while
        // the error look is cleared.
        binding?.accountInput?.setOnKeyListener { view, i, keyEvent ->
            setInputBackgrounds(false)
            false
        }

        binding?.percentageInput?.setOnKeyListener { view, i, keyEvent ->
            setInputBackgrounds(false)
            false
        }

        binding?.shareButton?.setOnClickListener {
            shareInfrastructure()
        }

        binding?.accountInput?.setText(infrastructure?.address())
        // A missing InfrastructureInfo or percentage leaves the field empty.
        val percentage =
            if (infrastructure?.percentage() != null) infrastructure?.percentage().toString() else ""
        binding?.percentageInput?.setText(percentage)

        // onSuccess receives a Boolean: true shows the success dialog, and false is treated like
        // an error.
        observeResult(
            viewModel.getShareResult(),
            this,
            onSuccess = {
                if (it) showResDialog(
                    R.string.share_infrastructure_successful,
                    "shareInfrastructureSuccessDialog"
                ) { exitPage() } else showError(
                    true, R.string.generic_error
                )
            },
            onError = {
                showError(true, R.string.generic_error)
            },
            onLoading = {
                setLoaderVisible(it)
            })
    }

    companion object {
    }
}
