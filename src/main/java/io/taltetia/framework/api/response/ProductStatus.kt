/*
 * Maps product status strings from JSON to constants. Gson matches on the SerializedName text, and
 * an unknown string yields null.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

enum class ProductStatus(val value: String) {
    @SerializedName("completed")
    COMPLETED("completed"),

    @SerializedName("refunded")
    REFUNDED("refunded"),

    @SerializedName("partial_refund")
    PARTIAL_REFUND("partial_refund"),

    @SerializedName("failed_refund")
    FAILED_REFUND("failed_refund")
}
