package app.core

import io.taltetia.app.R

object Plurals {
    val licenseYears = R.plurals.license_years
}
