package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Asks to add the planet asset to an account. The button calls [Listener.onConfirm]; the caller
 * closes the dialog.
 */
open class AddToPlanetDialog : BaseDialogFragment() {

    interface Listener {
        fun onConfirm()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AddToPlanetDialogBinding.inflate(inflater, container, false)
        binding.addButton.setOnClickListener { listener?.onConfirm() }
        return binding.root
    }
}

/** The wallets tab's name for the same dialog, listened to with [OnAddListener]. */
class AddToWalletDialog : AddToPlanetDialog() {

    interface OnAddListener {
        fun onAdd()
    }

    fun setOnAddListener(listener: OnAddListener) {
        setListener(object : Listener {
            override fun onConfirm() = listener.onAdd()
        })
    }
}
