/*
 * A list cell that shows one key/value pair as a single line of text, with a leading icon and the
 * key in bold. The cell supplies its own ViewHolderFactory through newBuilder. The factory
 * inflates the binding, and the ViewHolder resolves both TextValues against the view's context on
 * every bind. Equality and hashing use id, key and value together.
 */
package app.core

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ViewGroup
import kotlin.lazy

class ExpandedKeyValueCell(
    override val id: String,
    private val key: TextValue,
    private val value: TextValue
) : Identifiable<ExpandedKeyValueCell> {

    class ViewHolderFactory : CellViewHolder.Factory<ExpandedKeyValueCell>() {
        override fun create(parent: ViewGroup): ViewHolder {
            val binding = ExpandedKeyValueBinding.inflate(parent.inflater, parent, false)
            return ViewHolder(binding)
        }
    }

    class ViewHolder(private val binding: ExpandedKeyValueBinding) :
        CellViewHolder<ExpandedKeyValueCell>(binding.root) {
        /**
         * Built once per holder on first bind, tinted with the text's default color, and reused
         * across rebinds.
         */
        private val icon: Drawable by lazy {
            val context = binding.root.context
            context.getTintedDrawable(
                R.drawable.ic_key_value,
                binding.text.textColors.defaultColor
            )
        }

        override fun bindItem(
            item: ExpandedKeyValueCell
        ) {
            binding.text.apply {
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                val keyText = context.resolve(item.key)
                val valueText = context.resolve(item.value)
                text = SpannableString(keyText + ": " + valueText).apply {
                    // The bold span covers the key plus the colon. For the key "Name" (length 4)
                    // the span is 0 to 5, which is "Name:"; the space and the value that follow
                    // stay normal.
                    setSpan(
                        StyleSpan(Typeface.BOLD), 0, keyText.length + 1,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        }
    }

    override fun newBuilder(): CellViewHolder.Factory<ExpandedKeyValueCell> =
        ViewHolderFactory()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpandedKeyValueCell) return false
        if (id != other.id) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Uses a multiplier of 31 over the same three fields that equals compares, so equal cells hash
     * equal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExpandedItemKeyValueCell(id=$id, key=$key, value=$value)"
    }
}
