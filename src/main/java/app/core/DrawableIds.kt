package app.core

import io.taltetia.app.R

object DrawableIds {
    val dialogBackground = R.drawable.bg_dialog
}
