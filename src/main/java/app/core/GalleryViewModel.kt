/*
 * Holds the gallery's file list, the selected file names and the display items built from them,
 * and exposes them as LiveData. loadMedia reads the media directory into allFiles and calls
 * refresh. refresh prunes the selection, turns .png and .mp4 files into items, newest first, and
 * can insert day headers. Toggling, clearing and deleting all update the selection through
 * setSelectedIds and then call refresh, so the selected flags are rebuilt into the items.
 */
package app.core

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryViewModel : ViewModel() {

    private val mutableItems = MutableLiveData<List<GalleryItem>>()
    val items: LiveData<List<GalleryItem>> = mutableItems

    private val mutableSelectionEnabled = createLiveData(true)
    val selectionEnabled: LiveData<Boolean> = mutableSelectionEnabled

    private val mutableHasSelection = createLiveData(false)
    val hasSelection: LiveData<Boolean> = mutableHasSelection

    /**
     * Holds file names, not paths. It is replaced only through setSelectedIds, which keeps
     * hasSelection in step with it.
     */
    var selectedIds: List<String> = emptyList()
        private set

    private var allFiles: List<File> = emptyList()

    init {
        // observeForever runs regardless of any lifecycle, so the selection is emptied whenever
        // selectionEnabled turns false.
        selectionEnabled.observeForever { clearIfDisabled(it) }
    }

    private fun clearIfDisabled(enabled: Boolean) {
        if (!enabled) {
            setSelectedIds(emptyList())
        }
    }

    private fun setSelectedIds(value: List<String>) {
        // An unchanged list posts nothing, so assigning an equal list causes no hasSelection
        // update.
        if (selectedIds != value) {
            selectedIds = value
            mutableHasSelection.postValue(value.isNotEmpty())
        }
    }

    fun deleteSelectedItems() {
        GlobalScope.launch(Dispatchers.Main) {
            val toDelete = allFiles.filter { selectedIds.contains(it.name) }
            withContext(Dispatchers.IO) { toDelete.forEach { it.delete() } }
            // The selected names are dropped from allFiles before clearSelection calls refresh, so
            // the deleted files leave the item list.
            allFiles = allFiles.filter { !selectedIds.contains(it.name) }
            clearSelection()
        }
    }

    fun clearSelection() {
        mutableHasSelection.postValue(false)
        setSelectedIds(emptyList())
        refresh()
    }

    fun isHeaderAt(position: Int): Boolean {
        return try {
            // A null item list gives false through the is check, and an out-of-range position is
            // caught below.
            mutableItems.value?.get(position) is GalleryHeader.Item
        } catch (e: IndexOutOfBoundsException) {
            false
        }
    }

    fun loadMedia(context: Context) {
        viewModelScope.launch {
            mutableSelectionEnabled.postValue(true)
            allFiles = getMediaDirectory(context).listFiles()?.toList() ?: emptyList()
            refresh()
            // Posting false reaches the observer registered in init, which clears any selection.
            mutableSelectionEnabled.postValue(false)
        }
    }

    /**
     * Truncates a timestamp to midnight in the default time zone, so 14:35:12.500 becomes
     * 00:00:00.000 of the same day.
     */
    private fun startOfDay(timestamp: Long): Long {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timestamp

            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }

    fun refresh() {
        viewModelScope.launch {
            // Keep only the selected ids whose files still exist
            setSelectedIds(selectedIds.filter { str ->
                allFiles.any { it.name == str }
            })

            var items = mutableListOf<GalleryItem>().apply {
                // Files come newest first, and names ending in neither .png nor .mp4 are skipped.
                allFiles.sortedWith(ModifiedTimeComparator()).forEach {
                    val item = when {
                        it.name.endsWith(".png") -> {
                            // Passes whether this file is selected, whether any selection exists,
                            // and the file's modification time.
                            GalleryImage.Item(it.name, selectedIds.contains(it.name), selectedIds.isNotEmpty(), it.lastModified())
                        }
                        it.name.endsWith(".mp4") -> {
                            GalleryVideo.Item(it.name, selectedIds.contains(it.name), selectedIds.isNotEmpty(), it.lastModified())
                        }
                        else -> null
                    }
                    if (item != null) {
                        add(item)
                    }
                }
            }

            // Insert a header before the first item of each day
            if (CoreProvider.implementation.settings.dateHeaderFormat != null) {
                items = items.withIndex().fold(mutableListOf()) { a, (i, item) ->
                    val thisDay = startOfDay(item.lastModified)
                    // The previous item is read from the list without headers, so headers never
                    // affect the comparison. Two items from today followed by one from yesterday
                    // give header, item, item, header, item.
                    if (i == 0 || (startOfDay(items[i - 1].lastModified) != thisDay)) {
                        a += GalleryHeader.Item(thisDay)
                    }
                    a += item
                    a
                }
            }

            mutableItems.value = items
        }
    }

    fun toggleSelection(id: String) {
        // Removes the id if it is present, otherwise appends it. distinct prevents duplicates, and
        // refresh then updates the selected flags.
        setSelectedIds(if (selectedIds.contains(id)) {
            selectedIds.filter { it != id }
        } else {
            (selectedIds + id).distinct()
        })
        refresh()
    }
}
