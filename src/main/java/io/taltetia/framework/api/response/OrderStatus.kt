/*
 * Lists the order states a response can carry, each as its lowercase wire string.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * value repeats the wire string for code that needs it without going through Gson.
 */
enum class OrderStatus(val value: String) {
    /**
     * Gson matches the JSON string against this annotation, not the constant's name.
     */
    @SerializedName("completed")
    COMPLETED("completed"),

    @SerializedName("refunded")
    REFUNDED("refunded"),

    @SerializedName("partial_refund")
    PARTIAL_REFUND("partial_refund"),

    @SerializedName("failed_refund")
    FAILED_REFUND("failed_refund")
}
