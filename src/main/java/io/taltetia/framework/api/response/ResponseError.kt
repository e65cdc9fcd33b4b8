package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * Both fields are nullable, so an error may carry neither message nor code.
 */
data class ResponseError (
    @rm5("errorMessage")
    val errorMessage: String?,
    @rm5("errorCode")
    val errorCode: Int?,

    )
