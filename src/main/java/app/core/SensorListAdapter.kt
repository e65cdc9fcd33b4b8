package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.taltetia.app.R

/**
 * The home tab's list: the vote card, the air quality around the user, the sensor rows, or the
 * message of an empty list. Taps on sensor rows and the vote card go to [listener].
 */
class SensorListAdapter(
    private val items: List<AbstractBase>,
    private val listener: ItemCallback<AbstractBase>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is SensorStatusItem -> TYPE_SENSOR
        is SensorByLocation -> TYPE_AIR_QUALITY
        is VoteListItem -> TYPE_VOTE
        else -> TYPE_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SENSOR -> SensorItemViewHolder2(SensorStatusItemBinding.inflate(inflater, parent, false), listener)
            TYPE_AIR_QUALITY -> AirQualityViewHolder(AirQualityItemBinding.inflate(inflater, parent, false))
            TYPE_VOTE -> VoteViewHolder(ItemVoteCardBinding.inflate(inflater, parent, false))
            else -> EmptyViewHolder(ItemEmptySensorsBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is SensorStatusItem -> (holder as SensorItemViewHolder2).bind(item)
            is SensorByLocation -> (holder as AirQualityViewHolder).bind(item)
            is VoteListItem -> (holder as VoteViewHolder).bind(item)
            else -> (holder as EmptyViewHolder).bind(item)
        }
    }

    private inner class VoteViewHolder(binding: ItemVoteCardBinding) :
        BindingViewHolder<ItemVoteCardBinding, VoteListItem>(binding) {

        override fun bind(item: VoteListItem) {
            val context = binding.root.context
            binding.voteTitle.text = context.getString(R.string.vote_card_title, item.proposal.title)
            binding.voteClosingDate.text = context.getString(R.string.vote_card_closing, item.proposal.closingDate)
            binding.root.setOnClickListener { listener.accept(item) }
        }
    }

    private class EmptyViewHolder(binding: ItemEmptySensorsBinding) :
        BindingViewHolder<ItemEmptySensorsBinding, AbstractBase>(binding) {

        override fun bind(item: AbstractBase) {
            binding.emptyText.setText(
                when (item) {
                    EmptyOutdoorItem -> R.string.empty_outdoor_sensors
                    EmptyIndoorItem -> R.string.empty_indoor_sensors
                    else -> R.string.empty_sensors_signed_out
                }
            )
        }
    }

    private companion object {
        const val TYPE_SENSOR = 0
        const val TYPE_AIR_QUALITY = 1
        const val TYPE_VOTE = 2
        const val TYPE_EMPTY = 3
    }
}
