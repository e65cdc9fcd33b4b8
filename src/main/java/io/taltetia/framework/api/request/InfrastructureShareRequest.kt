package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName as rm5

/**
 * The rm5 strings "mail" and "percentage" differ from the property names; keep both.
 */
internal data class InfrastructureShareRequest(
    @rm5("mail") val infrastructureEmail: String,
    @rm5("percentage") val infrastructurePercentage: Double,
)
