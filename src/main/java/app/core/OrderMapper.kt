/*
 * Converts an API Order into an OrderEntity by mapping its status, currency, billing address and
 * products, and copying the remaining fields as they are.
 */
package app.core

import io.taltetia.framework.api.response.Order

class OrderMapper(private val billingAddressMapper: BillingAddressMapper,
                  private val productMapper: ProductMapper
) : Mapper<Order, OrderEntity?>() {

    override fun map(order: Order): OrderEntity? {
        // When RefundStatus returns null for the status value, the whole order maps to null.
        val refundStatus = RefundStatus(order.status.value) ?: return null
        val currency = Money.from(order.currency)
        val address = billingAddressMapper.map(order.billingAddress)
        val products = productMapper.map(order.products)
        return OrderEntity(order.id, order.source, order.orderID, order.orderCode, order.date, order.amount,
            order.vat, refundStatus, currency, address, order.totalProducts, products)
    }
}
