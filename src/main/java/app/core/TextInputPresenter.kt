/*
 * Builds one TextCell for a TextInputModule, and tapping the cell opens an AlertDialog for editing
 * its text. When the dialog shows, the input is filled with the current value and listeners are
 * attached. Every commit goes through commitInput, which saves only text the validator accepts.
 * With isInstantUpdate, each change is committed and there is no negative button; otherwise only
 * the positive button or Done commits.
 */
package app.core

import androidx.appcompat.app.AlertDialog

class TextInputPresenter : ModuleAdapter.Presenter<TextInputModule>() {

    override fun createCells(module: TextInputModule): List<Identifiable<*>> {
        // dialog button click
        val onDialogButtonClick = android.content.DialogInterface.OnClickListener { dialog: android.content.DialogInterface, id: Int ->
            if (id == android.content.DialogInterface.BUTTON_POSITIVE && !module.isInstantUpdate) {
                // If the input can't be found by id, an empty string is passed to commitInput for
                // the validator to judge.
                val input = (dialog as AlertDialog).findViewById<android.widget.EditText>(app.core.IdRes.input)
                commitInput(module, input?.text?.toString().orEmpty())
            }
            dialog.dismiss()
        }
        // editor action
        val onEditorAction = { input: android.widget.EditText, dialog: android.app.Dialog, view: android.widget.TextView?, action: Int, event: android.view.KeyEvent? ->
            if (action == android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
                if (!module.isInstantUpdate) {
                    commitInput(module, input.text?.toString().orEmpty())
                }
                dialog.dismiss()
            }
            true
        }
        // values change
        val commitOnChange = { text: String ->
            commitInput(module, text)
        }
        // onShow
        val initTextField = { dialog: AlertDialog ->
            val input = dialog.findViewById<android.widget.EditText>(app.core.IdRes.input)
            if (input != null) {
                // set the initial text and show the keyboard
                val initialText = initialText(module)
                input.setText(initialText)
                // Puts the cursor after the last character, e.g. initial text "abc" gives
                // selection 3.
                input.setSelection(initialText.length)
                KeyboardUtils.showKeyboard(input)
                input.setOnEditorActionListener { view: android.widget.TextView?, action: Int, event: android.view.KeyEvent? ->
                    onEditorAction(input, dialog, view, action, event)
                }
                // Instant mode commits on every edit, so typing "ab" commits "a" and then "ab",
                // each checked by the validator.
                if (module.isInstantUpdate) {
                    input.addTextChangedListener(object : android.text.TextWatcher {
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun afterTextChanged(s: android.text.Editable?) {
                            commitOnChange.invoke(s?.toString().orEmpty())
                        }
                    })
                }
            }
        }
        // click handler
        val clickHandler = {
            val activity = app.core.ImplementationHolder.instance.implementation.getHostActivity()
            if (activity != null) {
                // If the host activity or its context is null, the tap does nothing.
                val context = ContextUtils.contextOf(activity)
                if (context != null) {
                    val dialogBuilder =
                        AlertDialog.Builder(context)
                            .setView(app.core.TextRes.title)
                            .setPositiveButton(app.core.ContextUtils.getString(context, module.positiveButtonRes), onDialogButtonClick)
                            .apply {
                                if (!module.isInstantUpdate) {
                                    setNegativeButton(app.core.ContextUtils.getString(context, module.negativeButtonRes), onDialogButtonClick)
                                }
                            }
                    val dialog = dialogBuilder.create()
                    dialog.setOnShowListener { initTextField.invoke(dialog) }
                    dialog.show()
                }
            }
        }
        val tapAction = clickHandler
        // The "*" suffix is added only when module.isRequired and isRequired(module) are both
        // true.
        val value: app.core.TextValue = if (module.isRequired && isRequired(module)) module.textProvider.invoke(currentValue(module)).setSuffix(
            "*") else module.textProvider.invoke(currentValue(module))

        // text cell
        return listOf<Identifiable<*>>(
            app.core.TextCell(
                module.id,
                value,
                module.icon,
                null,
                tapAction
            )
        )
    }

    fun commitInput(module: TextInputModule, text: String) {
        // Text that fails the validator is dropped without feedback.
        if (module.validator.invoke(text)) {
            save(module, text)
        }
    }
}
