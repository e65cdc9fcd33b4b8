/*
 * Declares navigation to a report screen or to the licenses screen; LicensesAndExtensionsNavigator
 * is another name for it.
 */
package app.core

import android.content.Context

interface ReportNavigator {

    fun openReport(
        context: Context,
        type: Int,
        year: Int?,
        isLicenses: Boolean
    )

    fun openLicenses(context: Context)
}

typealias LicensesAndExtensionsNavigator = ReportNavigator
