/*
 * Shows one log entry as a list row with a checkbox and reports taps to the caller. bind stores
 * the entry in the row's tag. The click, long-click and checkbox listeners read that tag back, so
 * they act on the entry bound most recently. A tap calls onItemSelected. A long tap or a checkbox
 * change calls onItemLongTapped. Both receive the entry id and its text.
 */
package app.core

import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.pandulapeter.beagle.core.util.model.SerializableLogEntry

class LogEntryViewHolder private constructor(
    private val binding: LogItemBinding,
    onItemSelected: (logId: String, logMessage: String) -> Unit,
    onItemLongTapped: (logId: String, logMessage: String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private val entry: SerializableLogEntry
        get() = itemView.tag as SerializableLogEntry

    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, _ ->
        if (adapterPosition != RecyclerView.NO_POSITION) {
            onItemLongTapped(entry.id, entry.b())
        }
    }

    init {
        binding.root.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onItemSelected(entry.id, entry.b())
            }
        }
        binding.root.setOnLongClickListener {
            consume {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemLongTapped(entry.id, entry.b())
                }
            }
        }
    }

    fun bind(uiModel: UiModel) {
        binding.root.tag = uiModel.entry
        binding.beagleTextView.setTextFromResource(
            LogTextFormatter.format(
                uiModel.entry,
                ImplementationHolder.instance.getImplementation().getAppearance().getLogFormat()
            )
        )
        binding.checkBox.apply {
            // The listener is detached while isChecked is restored, so rebinding does not fire
            // onItemLongTapped as if the user had toggled the box.
            setOnCheckedChangeListener(null)
            isChecked = uiModel.isSelected
            setOnCheckedChangeListener(checkedChangeListener)
        }
    }

    class UiModel(
        val entry: SerializableLogEntry,
        val isSelected: Boolean
    ) : Identifiable {

        override val id = "log_${entry.id}"

        override fun equals(other: Any?) =
            other === this || other is UiModel && entry == other.entry && isSelected == other.isSelected

        /**
         * Combines the same two fields that equals compares. For example, an entry hash of 10 that
         * is selected gives 31*10+1 = 311.
         */
        override fun hashCode() =
            31 * entry.hashCode() + (if (isSelected) 1 else 0)

        override fun toString() =
            "UiModel(entry=$entry, isSelected=$isSelected)"
    }


    companion object {

        fun factory(
            parent: ViewGroup,
            onItemSelected: (logId: String, logMessage: String) -> Unit,
            onItemLongTapped: (logId: String, logMessage: String) -> Unit,
        ) = LogEntryViewHolder(
            binding = LogItemBinding.inflate(parent.inflater, parent, false),
            onItemSelected = onItemSelected,
            onItemLongTapped = onItemLongTapped,
        )
    }
}
