/*
 * Holds the cells shown by a RecyclerView, diffs each submitted list against the current one on a
 * background dispatcher and applies the result on the main thread. View types are assigned lazily:
 * the first time a cell class appears, a factory taken from that cell is stored in an
 * insertion-ordered map, and its position becomes the view type that onCreateViewHolder uses to
 * find the factory again. Submitted lists queue in pendingUpdates under that queue's own lock, and
 * only the head is being diffed. When a diff finishes, the queue is collapsed to its newest entry,
 * so intermediate lists are skipped.
 */
package app.core

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayDeque
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Creates a mapping of item classes to their respective ViewHolder factories, and uses the
 * order of the mapping to define the view types.
 */
class CellAdapter : RecyclerView.Adapter<CellViewHolder<out Identifiable<*>>>() {
    private var items: List<Identifiable<*>> = emptyList()
    private var diffJob: Job? = null
    /**
     * The head is the list currently being applied; every access happens inside
     * synchronized(pendingUpdates).
     */
    private val pendingUpdates = ArrayDeque<List<Identifiable<*>>>()
    /**
     * Callback of the latest submit that arrived while an update was running; processNextUpdate
     * hands it to the next update.
     */
    private var nextCallback: (() -> Unit)? = null
    /**
     * LinkedHashMap keeps insertion order, so a class's key index equals its factory's index and a
     * view type stays fixed once assigned.
     */
    private val viewHolderFactories: MutableMap<KClass<*>, CellViewHolder.Factory<*>> = LinkedHashMap()

    class CellDiffCallback(
        private val oldItems: List<Identifiable<*>>,
        private val newItems: List<Identifiable<*>>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldItems.size
        override fun getNewListSize() = newItems.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // A matching id marks the same item even when its contents differ, so DiffUtil reports
            // a change rather than a removal plus an insertion.
            return oldItems[oldItemPosition].id == newItems[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Relies on the items' equals, which for data classes compares every constructor
            // property.
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) {
            onMoved(oldItemPosition, newItemPosition)
        }

        fun onMoved(oldItemPosition: Int, newItemPosition: Int) {
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CellViewHolder<*> = viewHolderFactories.values.toList()[viewType].create(parent)

    override fun onBindViewHolder(holder: CellViewHolder<out Identifiable<*>>, position: Int) =
        holder.bind(items[position])

    override fun getItemCount():Int = items.size

    override fun getItemViewType(position: Int): Int {
        val cell = items[position]
        val keys = viewHolderFactories.keys
        val index = keys.indexOf(cell::class)
        return if (index == -1) {
            // A new entry goes last, so its type is size - 1: with two classes already known, a
            // third class gets type 2.
            viewHolderFactories[cell::class] = cell.newBuilder()
            return viewHolderFactories.size - 1
        } else {
            index
        }
    }

    suspend fun submitList(list: List<Identifiable<*>>, runAfterUpdate: (() -> Unit)?) {
        withContext(Dispatchers.Default) {
            synchronized(pendingUpdates) {
                pendingUpdates.add(list)
                // A size of 1 means nothing is in flight, so the diff starts now; otherwise the
                // list waits, and its callback replaces any earlier waiting one.
                if (pendingUpdates.size == 1) {
                    update(list, runAfterUpdate)
                } else {
                    nextCallback = runAfterUpdate
                }
            }
        }
    }

    private fun processNextUpdate(onListUpdated: (() -> Unit)?) = synchronized(pendingUpdates) {
        // Drops the head, which is the list whose diff just finished.
        pendingUpdates.remove()
        if (pendingUpdates.isEmpty()) {
            onListUpdated?.invoke()
        } else {
            // Only the most recent pending list needs to be applied.
            if (pendingUpdates.size > 1) {
                // For example, [A, B, C] with A finished becomes [B, C], then only [C].
                val lastUpdate = pendingUpdates.peekLast()
                pendingUpdates.clear()
                pendingUpdates.add(lastUpdate)
            }
            // The callback passed on is the one from the latest submit.
            pendingUpdates.peek()?.let { update(it, nextCallback) }
        }
    }

    private fun update(newItems: List<Identifiable<*>>, onListUpdated: (() -> Unit)?) {
        diffJob?.cancel()
        diffJob = GlobalScope.launch(Dispatchers.Default) {
            val callback = CellDiffCallback(items, newItems)
            val diffResult = DiffUtil.calculateDiff(callback)
            // Items are swapped and changes dispatched on Main, and items is set first so the item
            // count matches the notifications.
            diffJob = launch(Dispatchers.Main) {
                items = newItems
                diffResult.dispatchUpdatesTo(this@CellAdapter)
                // Returns to Default so taking the queue lock does not block the main thread.
                launch(Dispatchers.Default) {
                    processNextUpdate(onListUpdated)
                    diffJob = null
                }
            }
        }
    }
}
