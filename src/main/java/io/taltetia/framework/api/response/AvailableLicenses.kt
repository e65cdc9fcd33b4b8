package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * totalCount is stored apart from licenses, so nothing makes it equal licenses.size.
 */
data class AvailableLicenses(
    @rm5("totalCount")
    val totalCount: Int,
    @rm5("licenses")
    val licenses: List<LicensesAvailableInfoResponse>
)
