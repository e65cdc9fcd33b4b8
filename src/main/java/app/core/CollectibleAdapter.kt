package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.taltetia.app.R

/**
 * The user's collectibles. Tapping one that has media opens it with [onOpen] and the media url.
 */
class CollectibleAdapter(
    private val items: List<Collectible>,
    private val onOpen: (String) -> Unit
) : RecyclerView.Adapter<CollectibleAdapter.ViewHolder>() {

    class ViewHolder(val binding: CollectibleItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CollectibleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.name.text = item.name
        holder.binding.amount.text =
            holder.itemView.context.getString(R.string.wallet_collectible_amount, item.amount, item.total)
        holder.itemView.setOnClickListener { item.url?.let(onOpen) }
    }

    override fun getItemCount(): Int = items.size
}
