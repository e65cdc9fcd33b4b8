/*
 * Holds only the success flag, for JSON that carries no data field.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class ResponseNoData (
    @SerializedName("success")
    val success: Boolean
)
