package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The passphrase words, one row each; a tap on a row hands its word to [listener].
 */
class PassphraseAdapter(
    private val words: Array<String>,
    private val listener: ItemConsumer<String> = ItemConsumer {}
) : RecyclerView.Adapter<WordViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WordViewHolder(WordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) = holder.bind(words[position])

    override fun getItemCount() = words.size
}
