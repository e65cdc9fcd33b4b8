/*
 * Gson fills this from JSON, pairing an infrastructure email with a percentage held as a Double.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

data class Infrastructure(
    @SerializedName("infrastructureEmail") val infrastructureEmail: String,
    @SerializedName("infrastructurePercentage") val infrastructurePercentage: Double)
