/*
 * Shows a two-button confirmation dialog whose buttons run caller-supplied actions and then
 * dismiss it. Callers chain setOnPositiveAction and setOnNegativeAction, which replace no-op
 * defaults. onCreateView wires each button to its handler and turns off cancelling, so the dialog
 * closes only through a button.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.taltetia.app.R

class ConfirmDialogFragment : FragmentDialogs() {

	private var positiveAction: () -> Unit = EmptyPositiveAction
	private var negativeAction: () -> Unit = EmptyNegativeAction
	private lateinit var binding: ConfirmDialogBinding


	object EmptyPositiveAction : () -> Unit {
		override fun invoke() {
		}
	}

	object EmptyNegativeAction : () -> Unit {
		override fun invoke() {
		}
	}

	/**
	 * The action runs before dismissal. If getDialog() returns null, the action still runs and
	 * nothing is dismissed.
	 */
	private fun onPositiveClicked(view: View?) {
		positiveAction.invoke()
		getDialog()?.dismiss()
	}

	/**
	 * Returns this so that setters chain. The callback lives only in this field, so a recreated
	 * fragment starts again with the no-op default.
	 */
	fun setOnPositiveAction(callback: () -> Unit): ConfirmDialogFragment {
		positiveAction = callback
		return this
	}

	private fun onNegativeClicked(view: View?) {
		negativeAction.invoke()
		getDialog()?.dismiss()
	}

	fun setOnNegativeAction(callback: () -> Unit): ConfirmDialogFragment {
		negativeAction = callback
		return this
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		getDialog()?.apply {
			window?.setBackgroundDrawableResource(R.drawable.rounded_rect)
			// With cancelling off, the back key and taps outside the dialog no longer close it, so
			// one of the two actions always decides the outcome.
			setCancelable(false)
		}

		binding = ConfirmDialogBinding.inflate(inflater, container, false)

		binding.apply {

			positiveButton.setOnClickListener {
				onPositiveClicked(it)
			}

			negativeButton.setOnClickListener {
				onNegativeClicked(it)
			}
		}

		return binding.root
	}
}
