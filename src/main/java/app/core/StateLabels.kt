package app.core

import androidx.annotation.StringRes
import io.taltetia.app.R

/** The label of an air-quality state that has no band. */
object StateLabels {
    @StringRes
    val defaultLabel = R.string.no_data
}
