/*
 * Shows a word in a list row and hands that word to the ItemConsumer when its container is
 * clicked.
 */
package app.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class WordViewHolder(private val binding: WordItemBinding, private val listener: ItemConsumer<String>) : RecyclerView.ViewHolder(binding.root) {
    fun bind(word: String) {
        binding.wordText.text = word
        // The listener is set again on every bind, so a recycled holder reports its current word.
        binding.wordContainer.setOnClickListener { onWordClicked(word, it) }
    }

    private fun onWordClicked(word: String, view: View) {
        listener.accept(word)
    }
}
