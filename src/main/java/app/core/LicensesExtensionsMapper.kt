package app.core

import io.taltetia.framework.api.response.LicensesExtensionsResponse

class LicensesExtensionsMapper : Mapper<LicensesExtensionsResponse, LicenseItem?>() {
    /**
     * A type with no LicenseType maps to null, so the entry is left out of the list.
     */
    override fun map(remote: LicensesExtensionsResponse): LicenseItem? {
        val type = LicenseType.fromType(remote.type) ?: return null
        return LicenseItem(remote.code, remote.friendly_name, type, remote.years, remote.total, remote.activable)
    }
}
