package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as rm5

/**
 * Public rather than internal, so it is usable outside this module.
 */
data class ChangeWalletRequest(
    @rm5("wallet") val wallet: String,
)
