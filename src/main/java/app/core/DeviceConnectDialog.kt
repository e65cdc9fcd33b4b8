package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.taltetia.app.R

/**
 * Asks whether to connect to the Turtle sensor [newInstance] names; confirming runs the callback.
 */
class DeviceConnectDialog : BaseDialogFragment() {

    private var callback: () -> Unit = {}

    fun setCallback(callback: () -> Unit) = apply { this.callback = callback }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_rect)
        val binding = ConfirmDialogBinding.inflate(inflater, container, false)
        binding.messageText.text = getString(R.string.turtle_connect_question, requireArguments().getString(NAME))
        binding.confirmButton.setOnClickListener {
            dismiss()
            callback()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        private const val NAME = "name"

        fun newInstance(name: String) = DeviceConnectDialog().apply {
            arguments = Bundle().apply { putString(NAME, name) }
        }
    }
}
