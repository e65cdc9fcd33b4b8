package app.core

import android.content.Context
import io.taltetia.app.R

/** The number as an ordinal ("1st", "2nd", "3rd", "4th", "11th", "21st"...). */
fun Int.ordinalText(context: Context): String {
    val suffix = when {
        this % 100 in 11..13 -> R.string.ordinal_th
        this % 10 == 1 -> R.string.ordinal_st
        this % 10 == 2 -> R.string.ordinal_nd
        this % 10 == 3 -> R.string.ordinal_rd
        else -> R.string.ordinal_th
    }
    return context.getString(suffix, this)
}
