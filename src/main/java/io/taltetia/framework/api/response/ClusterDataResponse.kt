package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * Pairs one location with its total. Neither field is nullable.
 */
data class ClusterDataResponse (
    @rm5("location")
    val location: UserSensorDataLocation,
    @rm5("total")
    val total: Int
)
