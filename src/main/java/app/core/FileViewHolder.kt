/*
 * Binds one file row by showing its name, loading the image stored in the media folder under that
 * name, and mirroring selection in a checkbox. bind stores the file name in the item view's tag,
 * and the tap, long-tap and checkbox handlers read it back from there, so bind must run before any
 * of them fire. Each handler ignores events while the holder has no adapter position.
 */
package app.core

import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import coil.load

class FileViewHolder private constructor(
    private val binding: FileItemBinding,
    onTap: (fileName: String) -> Unit,
    onLongTap: (fileName: String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /** Click listener for checkboxes. */
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { checkbox, _ ->
        if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
            // Toggling the checkbox reports the same action as a long press.
            onLongTap(fileName)
        }
    }
    private val fileName: String
        get() = itemView.tag as String

    init {
        binding.root.setOnClickListener {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                onTap(fileName)
            }
        }
        binding.root.setOnLongClickListener {
            consume {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onLongTap(fileName)
                }
            }
        }
    }

    fun bind(uiModel: UiModel) {
        itemView.tag = uiModel.fileName
        with(binding.mediaView) {
            textView.text = uiModel.fileName
            imageView.load(imageView.context.getMediaFolder().resolve(uiModel.fileName))
            with(checkBox) {
                // Suppress listener to avoid triggering callback on standard setChecked call
                setOnCheckedChangeListener(null)
                isChecked = uiModel.isSelected
                setOnCheckedChangeListener(checkedChangeListener)
            }
        }
    }

    data class UiModel(
        val fileName: String,
        val isSelected: Boolean,
        val lastModified: Long,
    ) : ListItem {
        /** The file name is the simplest unique identifier. */
        override val id: String = fileName
    }

    companion object Factory {
        /**
         * The binding is inflated without attaching to the parent, because RecyclerView attaches
         * item views itself.
         */
        fun create(
            parent: ViewGroup,
            onTap: (fileName: String) -> Unit,
            onLongTap: (fileName: String) -> Unit,
        ): FileViewHolder =
            FileViewHolder(
                binding = FileItemBinding.inflate(parent.inflater, parent, false),
                onTap = onTap,
                onLongTap = onLongTap,
            )
    }
}
