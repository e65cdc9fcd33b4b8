/*
 * Request body pairing mail and password strings under Gson keys of the same names.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName

internal data class LoginRequest(
    @SerializedName("mail") val mail: String,
    @SerializedName("password") val password: String,
)
