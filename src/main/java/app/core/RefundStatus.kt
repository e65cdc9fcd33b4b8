/*
 * Maps refund status strings to constants; invoke returns null for any string that matches no
 * value, instead of throwing.
 */
package app.core

enum class RefundStatus(val value: String) {
    COMPLETED("completed"),
    REFUNDED("refunded"),
    PARTIAL_REFUND("partial_refund"),
    FAILED_REFUND("failed_refund");

    companion object {
        operator fun invoke(value: String) = values().find { it.value == value }
    }
}
