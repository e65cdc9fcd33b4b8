package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An account's detail: the account itself ([WalletItem], with its planets and Algo and the row
 * that adds the planet asset, which calls [onAddPlanet]) followed by the assets it holds
 * ([AssetItem]).
 */
class AssetsAdapter(
    private val items: List<Any>,
    private val onAddPlanet: (WalletItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class HoldingViewHolder(val binding: AssetHoldingItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = if (items[position] is WalletItem) ACCOUNT else HOLDING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ACCOUNT) {
            PlanetViewHolder(PlanetItemBinding.inflate(inflater, parent, false), onAddPlanet)
        } else {
            HoldingViewHolder(AssetHoldingItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is PlanetViewHolder && item is WalletItem) {
            holder.bind(item, if (items.size == 1) ItemPosition.SINGLE else ItemPosition.TOP)
        } else if (holder is HoldingViewHolder && item is AssetItem) {
            holder.binding.name.text = item.info?.name ?: item.asset.assetId.toString()
            holder.binding.amount.text = (item.asset.amount ?: java.math.BigInteger.ZERO).toBigDecimal()
                .movePointLeft(item.info?.decimals?.toInt() ?: 0).toPlainString()
        }
    }

    override fun getItemCount(): Int = items.size

    private companion object {
        const val ACCOUNT = 0
        const val HOLDING = 1
    }
}
