package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as rm5

/**
 * The rm5 string is snake_case "refresh_token", unlike the camelCase keys elsewhere.
 */
internal data class RefreshTokenRequest(
    @rm5("refresh_token") val refreshToken: String,
)
