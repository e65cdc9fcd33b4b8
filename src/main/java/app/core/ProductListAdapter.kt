/*
 * Binds a list of product entities into RecyclerView rows, each showing status, icon, name,
 * amount, VAT, quantity and a line total. Assigning products replaces the list and redraws every
 * row. The config value supplies the currency symbol and is only read while rows bind, so changing
 * it alone does not update rows already on screen.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.taltetia.app.R
import io.taltetia.app.databinding.ItemProductBinding
import io.taltetia.framework.api.response.ProductCategory
import io.taltetia.framework.api.response.ProductStatus

/**
 * A recycler adapter to display a list of order products, with a total amount
 */
class ProductListAdapter : RecyclerView.Adapter<ProductListAdapter.ProductViewHolder>() {

    /**
     * When this is null, every amount is formatted with an empty string in place of the currency
     * symbol.
     */
    var config: Money? = null

    var products: List<ProductEntity> = listOf()
        set(value) {
            field = value
            // Every row is rebound, because the old and new lists are not compared.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = this.products[position]
        // Tags the row view with its product so the entity can be read back from the view.
        holder.itemView.tag = product
        holder.bindProduct(product)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val res = ItemProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductViewHolder(res)
    }

    override fun getItemCount(): Int {
        return this.products.size
    }

    /**
     * Declared inner so that binding can read the adapter's config.
     */
    inner class ProductViewHolder(val binding: ItemProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindProduct(product: ProductEntity) {
            val context = binding.root.context

            // As an expression, this when must cover every ProductStatus value, and each one maps
            // to its own string resource.
            binding.statusText.setText(
                when (product.status) {
                    ProductStatus.COMPLETED -> context.getString(R.string.completed)
                    ProductStatus.PARTIAL_REFUND -> context.getString(R.string.partial_refund)
                    ProductStatus.REFUNDED -> context.getString(R.string.refunded)
                    ProductStatus.FAILED_REFUND -> context.getString(R.string.failed_refund)
                }
            )

            // Outdoor, indoor and around-you products take their icon from LicenseIcons, keyed by
            // product code. License and extension products use fixed drawables.
            binding.icon.setImageResource(
                when (product.category) {
                    ProductCategory.OUTDOOR,
                    ProductCategory.INDOOR,
                    ProductCategory.AROUNDYOU -> LicenseIcons.get(product.code)

                    ProductCategory.LICENSE -> R.drawable.ic_license_icon
                    ProductCategory.EXTENSION -> R.drawable.ic_license_extension
                }
            )

            binding.name.setText(
                product.friendlyName,
            )

            // Amount and VAT share the amount_value format, with the symbol passed first and the
            // number second.
            binding.amountText.setText(
                context.getString(
                    R.string.amount_value,
                    config?.currencySymbol() ?: "",
                    product.amount
                )
            )
            binding.vatText.setText(
                context.getString(
                    R.string.amount_value,
                    config?.currencySymbol() ?: "",
                    product.vat
                )
            )
            binding.quantityText.setText(
                product.quantity.toString()
            )
            // The total is (amount + vat) × quantity. For example, amount 10, VAT 2 and quantity 3
            // give 36, shown at text size 14.
            binding.totalView.setKeyValue(
                context.getString(R.string.total),
                context.getString(
                    R.string.amount_value,
                    config?.currencySymbol() ?: "",
                    (product.amount + product.vat) * product.quantity
                ),
                size = 14f
            )
        }
    }
}
