/*
 * Holds the service's update interval in seconds, read from either accepted JSON key spelling.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class ServiceResponse(
    @SerializedName("updateIntervalInSeconds", alternate = ["updateIntervalInSecods"])
    val updateIntervalInSeconds: Int
)
