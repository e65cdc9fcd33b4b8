/*
 * Holds one order decoded by Gson from JSON, with each property bound to its key by
 * @SerializedName; status, billing address and products are nested types that Gson decodes the
 * same way.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Kotlin property names can differ from the JSON keys: orderID reads the key orderId.
 */
data class Order(
    @SerializedName("id")
    val id: Int,
    @SerializedName("source")
    val source: String,
    @SerializedName("orderId")
    val orderID: String,
    @SerializedName("orderCode")
    val orderCode: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("vat")
    val vat: Double,
    @SerializedName("status")
    val status: OrderStatus,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("billingAddress")
    val billingAddress: OrderBillingAddress,
    @SerializedName("totalProducts")
    val totalProducts: Int,
    @SerializedName("products")
    val products: List<Product>
)
