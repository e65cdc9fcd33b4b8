package app.core

/**
 * When the app warns about a sensor: days before its licence expires, and days without data.
 */
data class LicenseDetails(val expireWarningDays: Int?, val notUpdatingSinceDays: Int?)
