/*
 * Helpers for building styled text and list cells. Two functions join label/value pairs into one
 * CharSequence with each label in bold. createCell maps a cell type to its cell class, and the
 * rest create folders and build paths from Uris.
 */
package app.core

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

import java.io.File

/**
 * Each entry becomes "label: value", e.g. (Model, X) gives "Model: X", and the bold span covers
 * only the label characters.
 */
fun List<Pair<UiText, String>>.joinStyledLines(context: Context): CharSequence {
    var result: CharSequence = ""
    forEachIndexed { index, (text, value) ->
        val label = context.resolveText(text)
        // Entries without a label or a value are left out
        if (!label.isBlank() && !value.isBlank()) {
            var line = "$label: $value"
            if (index != lastIndex) {
                line += "\n"
            }
            val span = SpannableString(line)
            // The label part is shown in bold
            span.setSpan(StyleSpan(Typeface.BOLD), 0, label.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            result = result.concatWith(span)
        }
    }
    return result
}

fun buildLegend(context: Context): CharSequence {
    // Unlike joinStyledLines, no entry is skipped here, even when its label or value is blank.
    val items = DeviceInfo.collect(true, true, true, true, true, true)
    val lastIndex = items.lastIndex
    var result: CharSequence = ""
    items.forEachIndexed { index, (text, value) ->
        val label = context.resolveText(text)
        var line = "$label: $value"
        if (index != lastIndex) {
            line += "\n"
        }
        val span = SpannableString(line)
        // The label part is shown in bold
        span.setSpan(StyleSpan(Typeface.BOLD), 0, label.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        result = result.concatWith(span)
    }
    return result
}
fun createCell(
    type: CellDescriptor.CellType,
    id: String,
    text: UiText,
    isEnabled: Boolean,
    icon: Int?,
    onItemSelected: (() -> Unit)?
): Identifiable<*> {
    // The when is exhaustive over CellType, so adding a type means adding a branch here.
    return when(type) {
        CellDescriptor.CellType.NORMAL -> TextCell(id, text, isEnabled, icon, onItemSelected)
        CellDescriptor.CellType.SECTION_HEADER -> SectionHeaderCell(id, text, isEnabled, icon, onItemSelected)
        CellDescriptor.CellType.BUTTON -> ButtonCell(id, text, isEnabled, icon, onItemSelected)
    }
}

fun ensureDirectory(rootFolder: File, name: String): File {
    // The result of mkdirs is ignored, and the File is returned whether or not the folder now
    // exists.
    return File(rootFolder, name).also { it.mkdirs() }
}

/**
 * Takes the text after the last slash, e.g. /a/b/img.jpg gives img.jpg, or null when the Uri has
 * no path.
 */
val Uri.realPath: String?
    get() = path?.split("/")?.lastOrNull()

/**
 * Prefixes each Uri's last path segment with the folder's canonical path, e.g. /data/files plus
 * img.jpg gives /data/files/img.jpg.
 */
fun List<Uri>.toCanonicalPaths(folder: File): List<String> {
    val base = folder.canonicalPath
    return map { "$base/${it.realPath}" }
}
