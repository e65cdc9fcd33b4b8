/*
 * Shows a list of LicenseInfo items in a RecyclerView. Each row inflates ItemLicenseBinding into a
 * LicenseViewHolder that shares the one listener, and binding hands that holder the item and its
 * position.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemAdapter(
    private val items: List<LicenseInfo>,
    private val listener: ItemConsumer<LicenseInfo>
) : RecyclerView.Adapter<LicenseViewHolder>() {

    override fun onBindViewHolder(holder: LicenseViewHolder, position: Int) = holder.bind(items[position], position)

    /**
     * attachToParent is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LicenseViewHolder(
        ItemLicenseBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener
    )

    override fun getItemCount(): Int = items.size

}

/** The licence extension screen calls its list of licences by this name. */
typealias LicenseInfoAdapter = ItemAdapter
