/*
 * Inflates a padding cell binding without attaching it to the parent and wraps it as a
 * PaddingViewHolder.
 */
package app.core

import android.view.ViewGroup

class PaddingViewHolderFactory : CellViewHolder.Factory<PaddingCell>() {
    override fun create(parent: ViewGroup): PaddingCell.PaddingViewHolder {
        return PaddingCell.PaddingViewHolder(PaddingCellBinding.inflate(parent.inflater, parent, false))
    }
}
