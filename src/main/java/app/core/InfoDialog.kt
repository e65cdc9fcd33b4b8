package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import io.taltetia.app.R

/**
 * A message with one button, labelled [confirm]; the listener decides what the button does.
 */
class InfoDialog(txt: String = "", @StringRes confirm: Int = R.string.ok) : BaseDialogFragment() {

    fun interface OnConfirmListener {
        fun onConfirm()
    }

    private var listener: OnConfirmListener = OnConfirmListener { dismiss() }

    init {
        arguments = Bundle().apply {
            putString(TEXT, txt)
            putInt(CONFIRM, confirm)
        }
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_rect)
        val binding = ConfirmDialogBinding.inflate(inflater, container, false)
        binding.messageText.text = requireArguments().getString(TEXT)
        binding.confirmButton.text = getString(requireArguments().getInt(CONFIRM))
        binding.confirmButton.setOnClickListener { listener.onConfirm() }
        binding.cancelButton.isVisible = false
        return binding.root
    }

    private companion object {
        const val TEXT = "text"
        const val CONFIRM = "confirm"
    }
}
