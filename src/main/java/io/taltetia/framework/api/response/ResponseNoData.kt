package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * Same success flag as ResponseData, but without any data field.
 */
data class ResponseNoData (
    @rm5("success")
    val success: Boolean
)
