package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * quantity, amount and vat are plain numbers here, so no range check, currency or rounding rule is
 * applied.
 */
data class Product(
    @rm5("quantity")
    val quantity: Int,
    @rm5("amount")
    val amount: Double,
    @rm5("vat")
    val vat: Double,
    @rm5("status")
    val status: ProductStatus,
    @rm5("friendlyName")
    val friendlyName: String,
    @rm5("code")
    val code: String,
    @rm5("type")
    val type: Int,
    @rm5("category")
    val category: ProductCategory,

    )
