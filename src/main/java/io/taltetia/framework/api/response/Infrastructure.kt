package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * The percentage is a Double, so fractional shares are kept.
 */
data class Infrastructure(
    @rm5("infrastructureEmail") val infrastructureEmail: String,
    @rm5("infrastructurePercentage") val infrastructurePercentage: Double)
