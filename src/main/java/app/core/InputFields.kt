package app.core

import android.text.Annotation
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

/** True when the password fits the strong-password rule (see [isWeakPassword]). */
fun String.isStrongPassword(): Boolean = !isWeakPassword()

fun String.isInvalidPassword(): Boolean = isWeakPassword()

/** Runs [action] with the field's text after each edit. */
fun EditText.afterTextChanged(action: (Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = action(s)
    })
}

/** An input field that drops its error background as soon as the user edits it. */
fun EditText.setupEditText() = afterTextChanged { setBackgroundResource(false.inputBackground) }

fun EditText.bindInput() = setupEditText()

fun EditText.applyRules() = setupEditText()

fun EditText.attach() = setupEditText()

fun EditText.setup() = setupEditText()

/** Each tap on [button] shows or hides the password typed in [field]. */
fun bindVisibilityToggle(button: View, field: EditText) {
    button.setOnClickListener {
        val hidden = field.inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_PASSWORD
        val selection = field.selectionEnd
        field.inputType = InputType.TYPE_CLASS_TEXT or
            if (hidden) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
        field.setSelection(selection.coerceIn(0, field.length()))
    }
}

fun View.bindEyeButton(field: EditText) = bindVisibilityToggle(this, field)

fun View.bindToggle(field: EditText) = bindVisibilityToggle(this, field)

fun View.attach(field: EditText) = bindVisibilityToggle(this, field)

object PasswordVisibilityToggle {
    fun attach(button: View, field: EditText) = bindVisibilityToggle(button, field)

    /** A field without an eye button only drops its error background on edit. */
    fun attach(field: EditText) = field.setupEditText()
}

/**
 * Makes the marked parts of the text (<annotation> in its string resource) clickable, the first
 * running the first action and so on. A text with no marked part runs the first action on a tap
 * anywhere.
 */
fun TextView.setClickSpans(vararg actions: () -> Unit) {
    val spannable = SpannableString(text)
    val marks = spannable.getSpans(0, spannable.length, Annotation::class.java).sortedBy { spannable.getSpanStart(it) }
    if (marks.isEmpty()) {
        setOnClickListener { actions.firstOrNull()?.invoke() }
        return
    }
    marks.zip(actions).forEach { (mark, action) ->
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) = action()
        }
        spannable.setSpan(span, spannable.getSpanStart(mark), spannable.getSpanEnd(mark), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.bindLink(vararg actions: () -> Unit) = setClickSpans(*actions)

fun TextView.bindLink(action: () -> Unit) = setClickSpans(action)

fun TextView.makeClickable(action: () -> Unit) = setClickSpans(action)

fun setOnClickAction(view: TextView, action: () -> Unit) = view.setClickSpans(action)
