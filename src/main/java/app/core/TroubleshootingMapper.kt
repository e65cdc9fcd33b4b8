/*
 * Copies the two day-count fields of a TroubleshootingResponse unchanged into a new
 * LicenseDetails.
 */
package app.core

import io.taltetia.framework.api.response.TroubleshootingResponse

class TroubleshootingMapper : Mapper<TroubleshootingResponse, LicenseDetails>() {

    override fun map(remote: TroubleshootingResponse) = LicenseDetails(
        expireWarningDays = remote.expireWarningDays,
        notUpdatingSinceDays = remote.notUpdatingSinceDays,
    )
}
