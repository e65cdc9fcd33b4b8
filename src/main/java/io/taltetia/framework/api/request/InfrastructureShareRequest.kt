package io.taltetia.framework.api.request

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings "mail" and "percentage" differ from the property names; keep both.
 */
internal data class InfrastructureShareRequest(
    @SerializedName("mail") val infrastructureEmail: String,
    @SerializedName("percentage") val infrastructurePercentage: Double,
)
