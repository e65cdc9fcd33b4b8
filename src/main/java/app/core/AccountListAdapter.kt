package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.taltetia.framework.api.request.AlgorandAccount

/**
 * The wallet accounts of the device to choose from, each row its name and address. With
 * [allowChange] a tap on a row hands its account to the click listener; without it the rows only
 * show.
 */
class AccountListAdapter(
    private val accounts: List<AlgorandAccount>,
    private val allowChange: Boolean = false,
) : RecyclerView.Adapter<WalletAccountViewHolder>() {

    private var onAccountClick: ((AlgorandAccount) -> Unit)? = null

    fun setOnAccountClickListener(listener: (AlgorandAccount) -> Unit) {
        onAccountClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WalletAccountViewHolder(
        WalletAccountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ) { account -> if (allowChange) onAccountClick?.invoke(account) }

    override fun onBindViewHolder(holder: WalletAccountViewHolder, position: Int) =
        holder.bind(accounts[position], position, position == accounts.size - 1)

    override fun getItemCount(): Int = accounts.size
}
