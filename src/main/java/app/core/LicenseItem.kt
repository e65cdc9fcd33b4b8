package app.core

/**
 * A licence or extension code of the user: its type, its duration in years (null for life),
 * how many were bought and how many can still be activated.
 */
data class LicenseItem(val code: String, val name: String, val type: LicenseType, val duration: Int?, val total: Int, val available: Int)

typealias LicensesAndExtensions = LicensesAndExtensionsEntity
