/*
 * Shows AlgorandAccount items in a RecyclerView, inflating each row into a WalletAccountViewHolder
 * that shares one listener.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.taltetia.framework.api.request.AlgorandAccount

class LastAwareItemAdapter(
    private val items: List<AlgorandAccount>,
    private val listener: ItemConsumer<AlgorandAccount>
) : RecyclerView.Adapter<WalletAccountViewHolder>() {


    /**
     * The third argument is true only for the final position; for example, with 3 items, position
     * 2 gets true and positions 0 and 1 get false.
     */
    override fun onBindViewHolder(holder: WalletAccountViewHolder, position: Int) =
        holder.bind(items[position], position, items.size - 1 == position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WalletAccountViewHolder(
        WalletAccountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        listener,
    )

    override fun getItemCount(): Int = items.size
}
