package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * Either listed key fills this one field, and the value is a count of seconds.
 */
data class ServiceResponse(
    @rm5("updateIntervalInSeconds", alternate = ["updateIntervalInSecods"])
    val updateIntervalInSeconds: Int
)
