/*
 * Custom view that inflates its own key and value labels into itself and lets callers set both
 * texts at one shared size.
 */
package io.taltetia.app.ui.orders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import io.taltetia.app.databinding.KeyValueViewBinding

class KeyValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object

    private val binding = KeyValueViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * size is in scale-independent pixels, as with TextView.textSize; the key gets a trailing
     * colon and space, so "Total" shows as "Total: ".
     */
    fun setKeyValue(key: String, value: String, size: Float = 12f) {
        binding.keyView.textSize = size
        binding.valueView.textSize = size
        binding.keyView.text = "$key: "

        binding.valueView.text = value
    }
}
