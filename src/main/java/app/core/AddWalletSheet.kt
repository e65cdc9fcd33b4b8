package app.core

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks a signed-out user to sign in before adding a wallet. "Learn more" calls
 * [Listener.onLearnClick]; closing the sheet otherwise calls [Listener.onDismiss].
 */
class AddWalletSheet : BottomSheetDialogFragment() {

    interface Listener {
        fun onLearnClick()
        fun onDismiss()
    }

    private var listener: Listener? = null
    private var learnClicked = false

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AddWalletSheetBinding.inflate(inflater, container, false)
        binding.learnButton.setOnClickListener {
            learnClicked = true
            listener?.onLearnClick()
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!learnClicked) listener?.onDismiss()
    }
}
