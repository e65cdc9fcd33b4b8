/*
 * Immutable record of one order: ids, date text, amount, VAT, refund status, optional currency,
 * billing address and products. totalProducts is stored separately, not derived.
 */
package app.core

data class OrderEntity(
        val id: Int,
        val source: String,
        val orderID: String,
        val orderCode: String,
        val date: String,
        val amount: Double,
        val vat: Double,
        val status: RefundStatus,
        val currency: Money?,
        val billingAddress: OrderBillingAddressEntity,
        val totalProducts: Int,
        val products: List<ProductEntity>
)
