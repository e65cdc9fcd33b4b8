/*
 * Converts a license availability response into LicenseInfo, returning null when the response type
 * matches no LicenseType.
 */
package app.core

import io.taltetia.framework.api.response.LicensesAvailableInfoResponse

class LicenseInfoMapper : Mapper<LicensesAvailableInfoResponse, LicenseInfo?>() {
    override fun map(remote: LicensesAvailableInfoResponse): LicenseInfo? {
        val licenseType = LicenseType.fromType(remote.type) ?: return null

        return LicenseInfo(
            remote.count,
            remote.code,
            remote.friendly_name,
            licenseType,
            remote.years
        )
    }

}
