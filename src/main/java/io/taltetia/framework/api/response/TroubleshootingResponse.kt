/*
 * Gson-mapped troubleshooting thresholds in days, each null when the response omits it.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class TroubleshootingResponse(
    @SerializedName("expireWarningDays") val expireWarningDays: Int?,
    @SerializedName("notUpdatingSinceDays") val notUpdatingSinceDays: Int?
)
