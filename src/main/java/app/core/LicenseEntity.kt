/*
 * Immutable record of one license entry, whose years may be null.
 */
package app.core

data class LicenseEntity (
    val count: Int,
    val code: String,
    val friendlyName: String,
    val type: LicenseType,
    val years: Int?,
)
