/*
 * Request body with a required token string and a locale string that may be null.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName

internal data class RegisterUserRequest(
    @SerializedName("token") val token: String,
    @SerializedName("locale") val locale: String?,
)
