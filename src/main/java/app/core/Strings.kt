package app.core

import io.taltetia.app.R

/** Texts of a licence row. */
object Strings {
    val licenseType = R.string.license_type_label
    val licenseNoDuration = R.string.license_no_duration
    val licenseCount = R.string.license_count
}
