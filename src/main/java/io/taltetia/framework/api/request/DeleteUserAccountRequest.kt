/*
 * Public request body carrying one password string under the Gson key password.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName

data class DeleteUserAccountRequest(
    @SerializedName("password") val password: String,
)
