/*
 * Gson-mapped list of available licenses, with a total count reported separately.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class AvailableLicenses(
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("licenses")
    val licenses: List<LicensesAvailableInfoResponse>
)
