/*
 * Holds one total count of licenses as an immutable data value.
 */
package app.core

data class LicenseTotalCountEntity(
    val totalNumOfLicenses: Int
)
