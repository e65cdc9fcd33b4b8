/*
 * Bottom-anchored dialog whose action buttons forward to an optional WalletOptionsListener.
 * onCreateView wires throttled clicks and visibility from the constructor flags, and onStart then
 * sizes the window. While no listener is set, taps do nothing except Close, which dismisses.
 */
package app.core

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding4.view.clicks
import io.taltetia.app.R
import java.util.concurrent.TimeUnit

/**
 * Only isOwner == true shows the infrastructure-share button, so null and false both hide it.
 */
class WalletOptionsDialog(val isOwner: Boolean? = false, val showSetupSensorWiFi: Boolean = false) :
    BaseDialogFragment() {

    var listener: WalletOptionsListener? = null

    interface WalletOptionsListener {
        fun onChangeWallet()
        fun onChangeName()
        fun onChangeLocation()
        fun onSetupSensor()
        fun onInfrastructureShare()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requires the dialog to exist at view creation; dialog!! throws otherwise.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.rounded_rect_top)

        val binding = DialogWalletBinding.inflate(inflater, container, false)
            .also {
                // throttleFirst passes the first click and drops any further clicks for 500 ms, so
                // a double tap reaches the listener once.
                it.btnChangeWallet.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(::onChangeWalletClicked)
                it.btnChangeName.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(::onChangeNameClicked)
                it.btnChangeLocation.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(::onChangeLocationClicked)
                // Close uses a plain listener, so it is not throttled.
                it.btnClose.setOnClickListener(::onCloseClicked)
                it.btnInfrastructureShare.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(::onInfrastructureShareClicked)
                it.btnSetupSensor.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(::onSetupSensorClicked)
                it.btnInfrastructureShare.visibility = if (isOwner == true) View.VISIBLE else View.GONE
                it.btnSetupSensor.visibility = if (showSetupSensorWiFi) View.VISIBLE else View.GONE
                dialog!!.window?.attributes?.windowAnimations = R.style.popup_window_animation
            }
        return binding.root
    }

    /**
     * Runs after super.onStart. Full width, wrapped height and BOTTOM gravity give a panel along
     * the screen's bottom edge.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog!!.window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * Ignores the emitted click value and calls the listener only if one is set.
     */
    private fun onChangeWalletClicked(any: Any) {
        listener?.onChangeWallet()
    }

    private fun onChangeNameClicked(any: Any) {
        listener?.onChangeName()
    }

    private fun onChangeLocationClicked(any: Any) {
        listener?.onChangeLocation()
    }

    private fun onSetupSensorClicked(any: Any) {
        listener?.onSetupSensor()
    }

    private fun onInfrastructureShareClicked(any: Any) {
        listener?.onInfrastructureShare()
    }

    private fun onCloseClicked(any: Any) {
        dismiss()
    }
}
