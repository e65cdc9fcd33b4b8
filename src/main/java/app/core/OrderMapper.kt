package app.core

import io.taltetia.framework.api.response.Order

class OrderMapper(private val billingAddressMapper: BillingAddressMapper,
                  private val productMapper: ProductMapper
) : Mapper<Order, OrderEntity?>() {

    override fun map(order: Order): OrderEntity? {
        // An unrecognized status value makes the whole order map to null instead of an entity.
        val refundStatus = RefundStatus.from(order.getStatus().getValue()) ?: return null
        val currency = Money.from(order.getCurrency())
        val address = billingAddressMapper.map(order.getBillingAddress())
        val products = productMapper.map(order.getProducts())
        return OrderEntity(order.getId(), order.getSource(), order.getOrderID(), order.getOrderCode(), order.getDate(), order.getAmount(),
            order.getVat(), refundStatus, currency, address, order.getTotalProducts(), products)
    }
}
