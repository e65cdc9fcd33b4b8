/*
 * Converts an API OrderBillingAddress into an OrderBillingAddressEntity, copying address,
 * postcode, city, province, country and floor.
 */
package app.core

import io.taltetia.framework.api.response.OrderBillingAddress

class BillingAddressMapper : Mapper<OrderBillingAddress,OrderBillingAddressEntity>()
{
    override fun map(remote: OrderBillingAddress): OrderBillingAddressEntity {
        // Arguments are positional, so their order must match the entity constructor's parameters.
        return OrderBillingAddressEntity(
            remote.address,
        remote.postcode,
        remote.city,
        remote.province,
        remote.country,
        remote.floor)
    }
}
