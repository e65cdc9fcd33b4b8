/*
 * Creates SwitchCell view holders by inflating the switch layout against the parent without
 * attaching it.
 */
package app.core

import android.view.ViewGroup

class SwitchCellFactory : CellViewHolder.Factory<SwitchCell>() {
    override fun create(parent: ViewGroup) = SwitchCell.ViewHolder(
        SwitchCellBinding.inflate(
            parent.inflater,
            parent,
            false
        )
    )
}
