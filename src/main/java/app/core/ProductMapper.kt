package app.core

import io.taltetia.framework.api.response.Product

class ProductMapper : Mapper<Product, ProductEntity>() {
    override fun map(remote: Product) = ProductEntity(
        remote.quantity, remote.amount, remote.vat, remote.status, remote.friendlyName, remote.code, remote.type, remote.category,
    )
}
