/*
 * Holds one product's quantity, amount, VAT, status, name, code, type and category as an immutable
 * value.
 */
package app.core

import io.taltetia.framework.api.response.ProductCategory
import io.taltetia.framework.api.response.ProductStatus

data class ProductEntity(
    val quantity: Int,
    val amount: Double,
    val vat: Double,
    val status: ProductStatus,
    val friendlyName: String,
    val code: String,
    val type: Int,
    val category: ProductCategory
)
