package app.core

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.taltetia.framework.api.request.AlgorandAccount

/**
 * The wallet accounts to vote with. Tapping one marks it and hands it to the listener.
 */
class GovernanceAccountAdapter(
    private val accounts: List<AlgorandAccount>
) : RecyclerView.Adapter<GovernanceAccountAdapter.ViewHolder>() {

    interface OnAccountClickListener {
        fun onAccountSelected(account: AlgorandAccount)
    }

    class ViewHolder(val binding: WalletAccountItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: OnAccountClickListener? = null
    private var selected: AlgorandAccount? = null

    fun setOnAccountClickListener(listener: OnAccountClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(WalletAccountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val account = accounts[position]
        holder.binding.accountName.text = account.name
        holder.binding.accountAddress.text = account.address
        holder.binding.divider.visibility = if (position == accounts.lastIndex) View.GONE else View.VISIBLE
        holder.binding.root.setBackgroundColor(if (account == selected) SELECTED else Color.TRANSPARENT)
        holder.binding.root.setOnClickListener {
            selected = account
            notifyDataSetChanged()
            listener?.onAccountSelected(account)
        }
    }

    override fun getItemCount(): Int = accounts.size

    private companion object {
        val SELECTED = Color.parseColor("#FFDCE8F8")
    }
}
