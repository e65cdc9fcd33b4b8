/*
 * Public request body with one wallet string, serialized by Gson under key wallet.
 */
package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName

data class ChangeWalletRequest(
    @SerializedName("wallet") val wallet: String,
)
