/*
 * Shows orders mixed with pagination rows in a RecyclerView. Each row's layout resource id doubles
 * as its view type, so onCreateViewHolder can inflate the matching binding. Assigning items
 * redraws the whole list. Order taps and pagination binds go to the two optional callbacks set by
 * the owner. Order rows show a date converted to the device time zone, amount plus VAT, a status
 * label and up to four products in a nested adapter.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.taltetia.app.R
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

class OrderListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<ListItem2> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all rows, since no diffing is done.
            notifyDataSetChanged()
        }

    var onOrderClick: ((OrderEntity) -> Unit)? = null
    var onPaginationClick: ((PaginationItem) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * The returned layout id is what onCreateViewHolder receives as viewType.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is OrderItem -> R.layout.item_order
        is PaginationItem -> R.layout.list_pagination
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The bound item is stored as the row's tag, so it can be read from the view alone.
        holder.itemView.tag = item
        when (item) {
            is OrderItem -> {
                // The cast holds because this holder was created for the view type getItemViewType
                // gave this position.
                val viewHolder = holder as OrderViewHolder
                viewHolder.bind(item)
            }

            is PaginationItem -> {
                val viewHolder = holder as PaginationViewHolder
                viewHolder.bind(item)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_order -> {
                return OrderViewHolder(OrderCellBinding.inflate(inflater, parent, false))
            }

            R.layout.list_pagination -> {
                return PaginationViewHolder(
                    ItemPaginationBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Thrown for any view type that is neither of the two layout ids.
                throw IllegalArgumentException()
            }
        }
    }

    inner class OrderViewHolder(val binding: OrderCellBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(order: OrderItem) {
            val entity = order.entity
            val ctx = binding.root.context
            binding.root.setOnClickListener {
                onOrderClick?.invoke(entity)
            }

            // entity.date must be an ISO zoned date-time string, or parse throws.
            val date = ZonedDateTime.parse(entity.date).withZoneSameInstant(TimeZone.getDefault().toZoneId())
            val pattern =
                DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH).format(date)
            binding.date.setKeyValue(
                ctx.getString(io.taltetia.app.R.string.date),
                pattern
            )

            binding.amount.setKeyValue(
                ctx.getString(R.string.amount),
                ctx.getString(R.string.amount_value, entity.currency?.code ?: "", entity.amount + entity.vat)
            )

            binding.status.text = when (entity.status) {
                RefundStatus.COMPLETED -> ctx.getString(R.string.completed)
                RefundStatus.PARTIAL_REFUND -> ctx.getString(R.string.partial_refund)
                RefundStatus.REFUNDED -> ctx.getString(R.string.refunded)
                RefundStatus.FAILED_REFUND -> ctx.getString(R.string.failed_refund)
            }

            // A new nested adapter is created on every bind.
            val itemAdapter = ProductListAdapter()
            binding.products.adapter = itemAdapter
            itemAdapter.products = entity.products.take(4)
        }
    }


    inner class PaginationViewHolder(val binding: ItemPaginationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaginationItem) {
            AppLogger.log("PaginationViewHolder ${item.page}")
            // The callback fires when the row is bound, such as when it scrolls into view, not on
            // a tap.
            onPaginationClick?.invoke(item)
        }
    }
}
