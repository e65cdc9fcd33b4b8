package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName string is snake_case "refresh_token", unlike the camelCase keys elsewhere.
 */
internal data class RefreshTokenRequest(
    @SerializedName("refresh_token") val refreshToken: String,
)
