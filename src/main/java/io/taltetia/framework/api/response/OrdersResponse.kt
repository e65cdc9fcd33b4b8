/*
 * One page of orders: the total count, the page offset and size, and that page's items.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a bare instance means an empty page.
 */
data class OrdersResponse(
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("offset")
    val offset: Int = 0,
    @SerializedName("size")
    val size: Int = 0,
    @SerializedName("items")
    val items: List<Order> = emptyList()
)
