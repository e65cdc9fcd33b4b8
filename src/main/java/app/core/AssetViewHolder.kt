/*
 * Binds one wallet asset item into a recycler row. It fills the account, planet count and count
 * fields, and shows or hides rows depending on whether assets and a planet count exist. It also
 * wires three throttled click handlers that pass the bound item to the constructor callbacks.
 */
package app.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit

class AssetViewHolder(
    val binding: AssetItemBinding,
    val onShowAssetListener: (WalletAssetItem) -> Unit,
    val onDotsListener: (WalletAssetItem) -> Unit,
    val onAddPlanetListener: (WalletAssetItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    var currentItem: WalletAssetItem? = null

    fun bind(item: WalletAssetItem) {
        this.currentItem = item

        binding.accountRow.bindAccount(item.account.details)
        binding.planetsRow.valueTV.text = "${item.planetCount}"
        binding.countRow.valueTV.text = "${item.count}"

        // Only a non-null, empty assets list hides the show-assets row; a null list counts as
        // having assets, so the show row stays visible.
        if(item.assets?.isEmpty() == true){
            binding.showAssetsRow.root.visibility = View.GONE
            binding.noAssetsRow.root.visibility = View.VISIBLE
        } else {
            binding.showAssetsRow.root.visibility = View.VISIBLE
            binding.noAssetsRow.root.visibility = View.GONE
        }

        // Each click stream lets the first tap through and drops further taps within 500 ms, so a
        // quick double tap fires the callback once.
        binding.showAssetsRow.root.toFlow().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onShowAssetListener(item) }

        binding.accountRow.dotTV.toFlow().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onDotsListener(item) }

        binding.addPlanetsRow.root.toFlow().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onAddPlanetListener(item) }

        if(item.planetCount == null){
            binding.planetsRow.root.visibility = View.GONE
            binding.addPlanetsRow.root.visibility = View.VISIBLE
        } else{
            binding.planetsRow.root.visibility = View.VISIBLE
            binding.addPlanetsRow.root.visibility = View.GONE
        }

    }
}
