package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * Values use snake_case, unlike the single lowercase words in ProductCategory.
 */
enum class ProductStatus(val value: String) {
    @rm5("completed")
    COMPLETED("completed"),

    @rm5("refunded")
    REFUNDED("refunded"),

    @rm5("partial_refund")
    PARTIAL_REFUND("partial_refund"),

    @rm5("failed_refund")
    FAILED_REFUND("failed_refund")
}
