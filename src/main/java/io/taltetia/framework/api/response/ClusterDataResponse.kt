/*
 * Gson-mapped cluster: a location paired with the total reported for it.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class ClusterDataResponse (
    @SerializedName("location")
    val location: UserSensorDataLocation,
    @SerializedName("total")
    val total: Int
)
