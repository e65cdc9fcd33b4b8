/*
 * A dialog that shows a description taken from its arguments and is widened to 85% of the screen.
 * Its confirm button calls the optional listener and then dismisses; its cancel button only
 * dismisses.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.taltetia.app.R

class DescriptionDialogFragment() : BaseDialogFragment() {

    /**
     * Keeping the text in arguments lets it outlive recreation, which goes through the no-argument
     * constructor.
     */
    constructor(description: String) : this() {
        arguments = Bundle().apply { putString(DESCRIPTION, description) }
    }

    private val description: String get() = requireArguments().getString(DESCRIPTION)!!

    /**
     * Not saved in arguments, so a recreated dialog has no listener until setListener is called
     * again.
     */
    private var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.rounded_rect)

        val binding = DescriptionDialogBinding.inflate(inflater, container, false)
        binding.description.text = description
        binding.confirmButton.setOnClickListener { confirm() }
        binding.cancelButton.setOnClickListener { dismissDialog() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A 1080 px wide screen gives a 918 px dialog.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun dismissDialog() {
        dismiss()
    }

    private fun confirm() {
        listener?.onConfirm()
        dismiss()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        fun onConfirm()
    }

    private companion object {
        const val DESCRIPTION = "description"
    }
}
