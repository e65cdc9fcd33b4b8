package app.core

import io.taltetia.app.R

object ColorIds {
    val input_error = R.drawable.bg_input_error
    val dialogBackground = R.drawable.bg_dialog
}
