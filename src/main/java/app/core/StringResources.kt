package app.core

import io.taltetia.app.R

object StringResources {
    val scanner_title = R.string.scanner_title
}
