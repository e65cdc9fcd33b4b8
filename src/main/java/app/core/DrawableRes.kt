package app.core

import io.taltetia.app.R

/** Backgrounds of the dialogs and the input fields (normal and in error). */
object DrawableRes {
    val windowBackground = R.drawable.bg_dialog
    val defaultBackground = R.drawable.bg_input
    val errorBackground = R.drawable.bg_input_error
}
