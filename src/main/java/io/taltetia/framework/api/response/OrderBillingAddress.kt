/*
 * Billing address nested inside an Order, where city is the only non-null field and every other
 * field is optional.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * The null defaults apply only when this constructor is called from Kotlin code.
 */
data class OrderBillingAddress(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("postcode")
    val postcode: String? = null,
    @SerializedName("city")
    val city: String,
    @SerializedName("province")
    val province: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("floor")
    val floor: Int? = null
)
