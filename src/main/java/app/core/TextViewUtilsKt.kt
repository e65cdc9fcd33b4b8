/*
 * Resolves a TextValue into the text; null leaves the current text unchanged.
 */
package app.core

import android.widget.TextView

fun TextView.setTextFromResource(value: TextValue?) {
    if (value != null) text = context.resolveText(value)
}
