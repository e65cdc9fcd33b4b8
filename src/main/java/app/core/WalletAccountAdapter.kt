package app.core

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.taltetia.app.R
import io.taltetia.framework.api.request.AlgorandAccount

/**
 * The wallet accounts on the device, to pick one for a sensor. The account at [currentAddress]
 * (the sensor's wallet now) is marked; a tap selects a row and tells the listener.
 */
class WalletAccountAdapter(
    private val accounts: List<AlgorandAccount>,
    private val currentAddress: String?,
) : RecyclerView.Adapter<WalletAccountAdapter.AccountViewHolder>() {

    interface Listener {
        fun onAccountSelected(account: AlgorandAccount)
    }

    private var listener: Listener? = null
    private var selected = RecyclerView.NO_POSITION

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AccountViewHolder(ItemWalletAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) = holder.bind(accounts[position])

    override fun getItemCount(): Int = accounts.size

    inner class AccountViewHolder(binding: ItemWalletAccountBinding) :
        BindingViewHolder<ItemWalletAccountBinding, AlgorandAccount>(binding) {

        @SuppressLint("NotifyDataSetChanged")
        override fun bind(item: AlgorandAccount) {
            binding.accountName.text = item.name
            binding.accountAddress.text = item.address
            binding.currentLabel.visibility =
                if (item.address == currentAddress) android.view.View.VISIBLE else android.view.View.GONE
            val background = if (bindingAdapterPosition == selected) R.color.sensor_selected_row else android.R.color.transparent
            binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, background))
            binding.root.setOnClickListener {
                selected = bindingAdapterPosition
                notifyDataSetChanged()
                listener?.onAccountSelected(item)
            }
        }
    }
}
