package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Offers to turn the biometric unlock on; the listener decides what each answer does. */
class EnableBiometricDialog() : BaseDialogFragment() {

    constructor(text: String) : this() {
        arguments = Bundle().apply { putString(TEXT, text) }
    }

    private val text: String get() = requireArguments().getString(TEXT)!!

    interface Listener {
        fun onConfirmed()
        fun cancel()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(ColorIds.dialogBackground)
        val binding = ConfirmDialogBinding.inflate(inflater, container, false)
        binding.messageText.text = text
        binding.confirmButton.setOnClickListener { listener?.onConfirmed() }
        binding.cancelButton.setOnClickListener { listener?.cancel() }
        return binding.root
    }

    private companion object {
        const val TEXT = "text"
    }
}
