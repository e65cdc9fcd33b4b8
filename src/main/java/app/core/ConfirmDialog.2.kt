/*
 * Confirmation dialog fragment whose alert uses the implementation's confirmation dialog texts: a
 * plural or singular description, and the positive and negative button texts, each paired with a
 * click handler. show creates the fragment, writes the plural flag into a Bundle through a Boolean
 * argument delegate, and passes that Bundle to I1 before calling l2. onCreateDialog later reads
 * the flag back from y(). A positive click notifies whichever of O() or u() implements Callback2
 * and then dismisses, while a negative click only dismisses.
 */
package app.core

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

class ConfirmDialog : BaseDialogFragment() {

    interface Callback2 {
        fun onConfirm()
    }

    companion object {
        private val IS_PLURAL_KEY = BundleArgumentDelegate.BooleanArgument("isPlural")

        /**
         * Bundle extension property backed by IS_PLURAL_KEY, so show and onCreateDialog read and
         * write the flag under the same key.
         */
        private var Bundle.isPlural by IS_PLURAL_KEY

        fun show(fragmentManager: FragmentManager, isPlural: Boolean) {
            val dialogFragment = ConfirmDialog()
            dialogFragment.I1(Bundle().apply {
                this.isPlural = isPlural
            })
            dialogFragment.l2(fragmentManager, dialogFragment.d0())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = this.C1()
        val themedContext = ContextUtils.themed(context)
        // A null result from y() counts as singular, because only an explicit true selects the
        // plural description.
        var isPlural = this.y()?.isPlural == true

        return AlertDialog.Builder(themedContext).d(
            ContextUtils.text(
                themedContext,
                ImplementationHolder.implementation.appearance.confirmationDialogTexts.let { it ->
                    if (isPlural) {
                        it.pluralDescription
                    } else {
                        it.singularDescription
                    }
                }
            )
        ).g(
            ContextUtils.text(
                themedContext,
                ImplementationHolder.implementation.appearance.confirmationDialogTexts.positiveButtonText
            )
        ) { dialog, which -> onPositiveClick(dialog, which) }
            .e(
                ContextUtils.text(
                    themedContext,
                    ImplementationHolder.implementation.appearance.confirmationDialogTexts.negativeButtonText
                )
            ) { dialog, which -> onNegativeClick(dialog, which) }
            .create()
    }

    private fun onPositiveClick(dialog: DialogInterface, which: Int) {
        (O() as? Callback2 ?: u() as? Callback2)?.onConfirm()
        dismiss()
    }

    private fun onNegativeClick(dialog: DialogInterface, which: Int) {
        dismiss()
    }
}
