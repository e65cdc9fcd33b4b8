package app.core

import io.taltetia.app.R

object DrawableResources {
    val ic_help = R.drawable.ic_help
}
