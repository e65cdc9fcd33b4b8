package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.taltetia.app.R

/**
 * Covers the screen while the biometric unlock is asked for. Only its owner closes it, once the
 * user is recognised; the button asks again.
 */
class BiometricPromptDialog : BaseDialogFragment() {

    interface Listener {
        fun onRetry()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        dialog?.window?.setBackgroundDrawableResource(ColorIds.dialogBackground)
        val binding = ConfirmDialogBinding.inflate(inflater, container, false)
        binding.messageText.setText(R.string.biometric_configuration_name)
        binding.confirmButton.setText(R.string.retry)
        binding.confirmButton.setOnClickListener { listener?.onRetry() }
        binding.cancelButton.visibility = View.GONE
        return binding.root
    }
}
