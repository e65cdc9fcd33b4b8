/*
 * Holds an error message and code. Both are nullable, so either key may be absent from the JSON.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class ResponseError (
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("errorCode")
    val errorCode: Int?,

    )
