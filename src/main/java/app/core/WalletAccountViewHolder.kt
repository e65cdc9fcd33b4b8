package app.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.taltetia.framework.api.request.AlgorandAccount

/**
 * One wallet account to pick: its name and address; the last row has no divider under it. A tap
 * hands the account to the listener.
 */
class WalletAccountViewHolder(
    private val binding: WalletAccountItemBinding,
    private val listener: ItemConsumer<AlgorandAccount>
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(account: AlgorandAccount, position: Int, isLast: Boolean) {
        binding.accountName.text = account.name
        binding.accountAddress.text = account.address
        binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE
        binding.root.setOnClickListener { listener.accept(account) }
    }
}
