/*
 * Popup dialog built from PopupData, with a title, an icon, an optional primary button and a
 * secondary button, whose clicks go to an optional Listener. The data must come through the
 * secondary constructor, because popupData reads it back with requireArguments, which throws when
 * there are no arguments. Clicks made before setListener is called, or after it is set to null, do
 * nothing. onStart sets the dialog window's width once the dialog is showing.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.taltetia.app.R

/**
 * popupData is kept in the fragment's arguments, so it survives recreation; the listener does not.
 */
class PopupDialog() : BaseDialogFragment() {

    constructor(popupData: PopupData) : this() {
        arguments = Bundle().apply { putSerializable(POPUP_DATA, popupData) }
    }

    @Suppress("DEPRECATION")
    private val popupData: PopupData get() = requireArguments().getSerializable(POPUP_DATA) as PopupData

    interface Listener {
        fun onPrimary()
        fun onSecondary()
    }

    private var listener: Listener? = null

    fun setListener(l: Listener?) {
        listener = l
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if dialog is null; the window background is set to the rounded shape.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.rounded_rect)

        val binding = PopupBinding.inflate(inflater, container, false)

        binding.title.setText(popupData.title)
        binding.icon.setImageResource(popupData.iconRes)

        // A null primaryText hides the primary button completely, so its click listener never
        // fires.
        if (popupData.primaryText != null) {
            binding.primaryButton.setText(popupData.primaryText)
        } else {
            binding.primaryButton.visibility = View.GONE
        }
        binding.primaryButton.setOnClickListener { view ->
            onPrimaryClick(
                view
            )
        }

        // Set without a check, so the secondary button is always shown, unlike the primary one.
        binding.secondaryButton.setText(popupData.secondaryText)
        binding.secondaryButton.setOnClickListener { view ->
            onSecondaryClick(
                view
            )
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The width is 85 percent of the screen width, truncated, so 1080 pixels gives 918. The
        // height wraps its content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun onPrimaryClick(view: View) {
        listener?.onPrimary()
    }

    private fun onSecondaryClick(view: View) {
        listener?.onSecondary()
    }

    private companion object {
        const val POPUP_DATA = "popupData"
    }
}
