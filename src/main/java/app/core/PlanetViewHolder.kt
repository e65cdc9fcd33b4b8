/*
 * Fills a RecyclerView row from a PlanetItem: the account title, the planets and balance values,
 * and an add-planets row whose clicks call the listener given to the constructor. The ItemPosition
 * passed to bind selects the row's background. Whether the item has planets decides which of the
 * planets row and the add row is shown. The layout's own background is kept from construction so
 * that a recycled holder can be given it back.
 */
package app.core

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import io.taltetia.app.R
import java.util.concurrent.TimeUnit

internal class PlanetViewHolder(
    private val binding: PlanetItemBinding,
    private val onAddPlanetListener: (PlanetItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private var currentItem: PlanetItem? = null

    /**
     * This is read once when the holder is created, before any bind replaces it, so it always
     * holds the layout's original drawable.
     */
    private val defaultBackground = binding.root.background

    fun bind(item: PlanetItem, type: ItemPosition) {
        this.currentItem = item

        binding.accountHeader.setTitle(item.account.name)
        binding.planetsRow.valueText.text = item.planets.toString()
        binding.balanceRow.valueText.text = item.balance.toString()
        
        // The listener is registered through clicks() with a 500 ms interval, and every bind
        // registers it again for the item just bound.
        binding.addPlanetsRow.root.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                onAddPlanetListener(item)
            })

        // SINGLE and TOP set a card background; other positions get the layout's own background back.
        when(type) {
            ItemPosition.SINGLE -> {
                binding.root.background = ContextCompat.getDrawable(binding.root.context,  R.drawable.card_background)
            }
            ItemPosition.TOP -> {
                binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.card_background_top)
            }
            else -> {
                binding.root.background = defaultBackground
            }
        }

        // When planets is null, its toString gives the text "null", so the planets row is hidden
        // and the add row is shown instead.
        if (item.planets == null) {
            binding.planetsRow.root.visibility = View.GONE
            binding.addPlanetsRow.root.visibility = View.VISIBLE
        } else {
            binding.planetsRow.root.visibility = View.VISIBLE
            binding.addPlanetsRow.root.visibility = View.GONE
        }

        binding.accountHeader.setTitle(item.account.name)
        binding.planetsRow.valueText.text = item.planets.toString()
        binding.balanceRow.valueText.text = item.balance.toString()
    }
}
