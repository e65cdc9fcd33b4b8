package app.core

import io.taltetia.app.R

object DialogResources {
    val background = R.drawable.bg_dialog
}
