package app.core

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.taltetia.app.R

/**
 * The Wi-Fi networks a sensor can join, with their security and band; a tap hands the network to
 * the click listener.
 */
class WifiNetworkAdapter : RecyclerView.Adapter<WifiNetworkAdapter.ViewHolder>() {

    private var items: List<WifiNetwork> = emptyList()
    private var onItemClick: (WifiNetwork) -> Unit = {}

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(networks: List<WifiNetwork>) {
        items = networks
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (WifiNetwork) -> Unit) {
        onItemClick = listener
    }

    fun setOnItemClickListener(listener: (WifiNetwork) -> Unit) = setOnItemClick(listener)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_text_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val network = items[position]
        val context = holder.itemView.context
        holder.title.text = network.ssid
        val security = context.getString(if (network.security == SecurityType.TYPE_OPEN) R.string.wifi_open else R.string.wifi_secured)
        val band = context.getString(if (network.band == WifiBand.GHZ_24) R.string.wifi_band_24 else R.string.wifi_band_5)
        holder.subtitle.text = "$security · $band"
        holder.itemView.setOnClickListener { onItemClick(network) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.itemTitle)
        val subtitle: TextView = view.findViewById(R.id.itemSubtitle)
    }
}
