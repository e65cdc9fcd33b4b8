/*
 * Holds one product record as Gson reads it from JSON, with each field bound to its key by
 * SerializedName.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * status and category are read from JSON strings through the SerializedName values of their enums.
 */
data class Product(
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("vat")
    val vat: Double,
    @SerializedName("status")
    val status: ProductStatus,
    @SerializedName("friendlyName")
    val friendlyName: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("category")
    val category: ProductCategory,

    )
