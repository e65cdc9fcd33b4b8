/*
 * Renders one attachment row and reports taps on its attach-all button with the row's id.
 * Factory.create inflates the binding, and init wires the click listener once. Each bind stores
 * the model id in itemView.tag, and the click handler reads it back, so the callback gets the id
 * of the most recently bound model.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AttachmentViewHolder private constructor(
	private val binding: ItemAttachBinding,
	onAttachAllButtonClicked: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

	init {
		// The listener reads onAttachAllClicked only when a click happens, which is after
		// construction, so the field declared below init is already set by then.
		binding.attachAllButton.setOnClickListener(::onViewClicked)
	}

	private val onAttachAllClicked = onAttachAllButtonClicked

	fun bind(uiModel: UiModel) {
		itemView.tag = uiModel.id
		binding.beagleTextView.setTextFromResource(uiModel.text)
		binding.attachAllButton.apply {
			setTextFromResource(
					ImplementationHolder.instance.implementation.config().resources().attachAllText()
			)
			setVisible(uiModel.shouldShowAttachAllButton)
		}
	}

	private fun onViewClicked(@Suppress("UNUSED_PARAMETER") v: View) {
		// Drops clicks that arrive while the holder has no adapter position, such as after its
		// item is removed.
		if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
			onAttachAllClicked(currentItemId())
		}
	}

	/**
	 * The cast throws if no bind has set the tag yet, because the tag would be null.
	 */
	private fun currentItemId(): String = itemView.tag as String

	companion object Factory {
		fun create(parent: ViewGroup, onAttachAllButtonClicked: (String) -> Unit): AttachmentViewHolder {
			val binding = ItemAttachBinding.inflate(parent.inflater, parent, false)
			return AttachmentViewHolder(binding, onAttachAllButtonClicked)
		}
	}

	class UiModel(
			override val id: String,
			val text: TextValue,
			val shouldShowAttachAllButton: Boolean
	) : Identifiable {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is UiModel) return false

			if (id != other.id) return false
			if (text != other.text) return false
			if (shouldShowAttachAllButton != other.shouldShowAttachAllButton) return false

			return true
		}

		override fun hashCode(): Int {
			var result = id.hashCode()
			result = 31 * result + text.hashCode()
			result = 31 * result + if (shouldShowAttachAllButton) 1 else 0
			return result
		}

		override fun toString(): String {
			return "UiModel(id=$id, text=$text, shouldShowAttachAllButton=$shouldShowAttachAllButton)"
		}
	}
}
