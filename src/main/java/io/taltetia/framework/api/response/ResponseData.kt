/*
 * Wraps a success flag and a payload. Parse it with a TypeToken that names T, since T is erased at
 * runtime.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class ResponseData<T> (
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: T

)
