package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * Generic wrapper; data is a non-null T, so nullability depends on the chosen T.
 */
data class ResponseData<T> (
    @rm5("success")
    val success: Boolean,
    @rm5("data")
    val data: T

)
