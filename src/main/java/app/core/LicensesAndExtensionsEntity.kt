/*
 * Holds two separate lists of LicenseItem, one for extensions and one for licenses.
 */
package app.core

data class LicensesAndExtensionsEntity(val extensions: List<LicenseItem>, val licenses: List<LicenseItem>)
