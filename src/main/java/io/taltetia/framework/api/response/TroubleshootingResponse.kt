package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * Both day thresholds are nullable with no default, so callers must handle a missing value.
 */
data class TroubleshootingResponse(
    @rm5("expireWarningDays") val expireWarningDays: Int?,
    @rm5("notUpdatingSinceDays") val notUpdatingSinceDays: Int?
)
