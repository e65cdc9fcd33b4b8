package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LastAwareItemAdapter(
    private val items: List<WalletAccount2>,
    private val listener: ItemConsumer<WalletAccount2>
) : RecyclerView.Adapter<WalletAccountViewHolder>() {


    /**
     * The third argument is true only for the final row; with 3 items, only position 2 gets true.
     */
    override fun onBindViewHolder(holder: WalletAccountViewHolder, position: Int) =
        holder.bind(items[position], position, items.size - 1 == position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WalletAccountViewHolder(
        WalletAccountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        listener,
    )

    override fun getItemCount(): Int = items.size
}
