package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import io.taltetia.app.R
import io.taltetia.app.ui.terabeeWifiSetup.TerabeeWifiSetupViewModel

/** Shown while the phone joins the hotspot of the sensor [newInstance] names; the setup dismisses it. */
class TerabeeConnectDialog : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_rect)
        isCancelable = false
        val view = inflater.inflate(R.layout.dialog_progress, container, false)
        view.findViewById<TextView>(R.id.messageText).text = getString(R.string.terabee_connecting, requireArguments().getString(SSID))
        return view
    }

    /** The connection's result dismisses it, also before it was shown. */
    override fun dismiss() {
        if (isAdded) super.dismiss()
    }

    companion object {
        private const val SSID = "ssid"

        fun newInstance(ssid: String) = TerabeeConnectDialog().apply {
            arguments = Bundle().apply { putString(SSID, ssid) }
        }
    }
}

/**
 * Asks whether to check that the sensor joined the user's network once it took the credentials.
 */
class TerabeeDiscoverConfirmDialog : BaseDialogFragment() {

    private var positiveAction: () -> Unit = {}
    private var negativeAction: () -> Unit = {}

    fun setOnPositiveAction(action: () -> Unit) = apply { positiveAction = action }

    fun setOnNegativeAction(action: () -> Unit) = apply { negativeAction = action }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_rect)
        isCancelable = false
        val binding = ConfirmDialogBinding.inflate(inflater, container, false)
        binding.messageText.text = getString(R.string.terabee_discover_question)
        binding.confirmButton.setOnClickListener {
            dismiss()
            positiveAction()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
            negativeAction()
        }
        return binding.root
    }
}

/**
 * Shown while the app looks for the sensor [newInstance] names on the user's network; it hands
 * whether the sensor was found, or the error, to its listeners.
 */
class TerabeeDiscoverDialog : BaseDialogFragment() {

    private val viewModel: TerabeeWifiSetupViewModel by activityViewModels()
    private var onResult: (Boolean) -> Unit = {}
    private var onError: (Throwable) -> Unit = {}

    fun setOnResultListener(listener: (Boolean) -> Unit) = apply { onResult = listener }

    fun setOnErrorListener(listener: (Throwable) -> Unit) = apply { onError = listener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_rect)
        isCancelable = false
        val view = inflater.inflate(R.layout.dialog_progress, container, false)
        view.findViewById<TextView>(R.id.messageText).text = getString(R.string.terabee_discovering, requireArguments().getString(SSID))
        viewModel.getSensorConnectedState().observeResult(
            this,
            onSuccess = { found ->
                if (found != null) {
                    dismiss()
                    onResult(found)
                }
            },
            onError = {
                dismiss()
                onError(it)
            }
        )
        return view
    }

    companion object {
        private const val SSID = "ssid"

        fun newInstance(ssid: String) = TerabeeDiscoverDialog().apply {
            arguments = Bundle().apply { putString(SSID, ssid) }
        }
    }
}
