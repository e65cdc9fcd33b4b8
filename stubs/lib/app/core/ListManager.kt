// Stand-in for the debug-menu library's module list (com.pandulapeter.beagle, not served), which
// app.core's RefreshableLayout reaches as ListController.implementation and LifecycleLogStore is
// given: it holds the modules of DebugMenu.setItems and shows them as the rows of the menu's list
// (titles, section headers, log lists newest first, toggles). The menu keeps no pending changes,
// so its button bar stays hidden.
package app.core

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pandulapeter.beagle.modules.LifecycleLogListModule
import java.util.concurrent.CopyOnWriteArraySet

class ListManager internal constructor() {
    var modules: List<DebugModule<*>> = emptyList()
        internal set(value) {
            field = value
            refresh()
        }

    private val views = CopyOnWriteArraySet<Refreshable>()
    private val adapter = RowAdapter()
    private val mainThread = Handler(Looper.getMainLooper())

    fun configuration() = Configuration

    fun isButtonBarVisible() = false

    fun onPrimaryButtonClick() = Unit

    fun onSecondaryButtonClick() = Unit

    fun register(view: Refreshable) {
        views += view
    }

    fun unregister(view: Refreshable) {
        views -= view
    }

    fun attach(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        refresh()
    }

    /** Whether the module with this id is in the menu, so that a change of its data is shown. */
    fun n(id: String) = modules.any { it.id == id }

    /** The same question as LogManager asks it about a log list. */
    fun refreshModule(id: String) = n(id)

    /** Rebuilds the rows from the modules, on the main thread. */
    fun refresh() {
        mainThread.post {
            adapter.rows = modules.flatMap(::rowsOf)
            adapter.notifyDataSetChanged()
            views.forEach(Refreshable::updateState)
            DebugMenu.implementation.onLayoutChanged()
        }
    }

    private fun rowsOf(module: DebugModule<*>): List<Row> = when (module) {
        is TitleItem -> listOf(Row(TITLE, SectionTitle.CharSequence(module.text)))
        is SectionHeaderItem -> listOf(Row(HEADER, SectionTitle.CharSequence(module.text)))
        is EspLogItem -> listOf(Row(HEADER, module.title)) +
            DebugMenu.logManager.getLogsByLabel(module.tag).take(module.maxItemCount).map { Row(LINE, SectionTitle.CharSequence(it.message)) }
        is LifecycleLogListModule -> listOf(Row(HEADER, SectionTitle.CharSequence(module.title))) +
            DebugMenu.lifecycleLogStore.filterEntries(module.eventTypes).take(module.maxItemCount)
                .map { Row(LINE, SectionTitle.CharSequence("${it.classType.simpleName}: ${it.eventType}")) }
        is FeatureToggleItem -> listOf(Row(TOGGLE, SectionTitle.CharSequence(module.text), module))
        else -> emptyList()
    }

    object Configuration {
        fun buttonLabels() = ButtonLabels
    }

    object ButtonLabels {
        fun primary(): TextValue = SectionTitle.ResourceId(R.string.debug_menu_apply)

        fun secondary(): TextValue = SectionTitle.ResourceId(R.string.debug_menu_reset)
    }

    private class Row(val type: Int, val text: TextValue, val toggle: FeatureToggleItem? = null)

    private class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var rows = emptyList<Row>()

        override fun getItemCount() = rows.size

        override fun getItemViewType(position: Int) = rows[position].type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = if (viewType == TOGGLE) SwitchCompat(parent.context) else TextView(parent.context)
            TextViewCompat.setTextAppearance(
                view,
                when (viewType) {
                    TITLE -> R.style.TextAppearance_MaterialComponents_Headline6
                    HEADER -> R.style.TextAppearance_MaterialComponents_Subtitle2
                    else -> R.style.TextAppearance_MaterialComponents_Body2
                },
            )
            val padding = parent.context.dimenPx(Dimens.contentPadding)
            view.setPadding(padding, padding / 2, padding, padding / 2)
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            (holder.itemView as TextView).setTextFromResource(row.text)
            val toggle = row.toggle ?: return
            (holder.itemView as SwitchCompat).apply {
                maxLines = if (toggle.showAsMultilineItem) Int.MAX_VALUE else 1
                setOnCheckedChangeListener(null)
                isChecked = DebugMenu.toggleValue(toggle)
                setOnCheckedChangeListener { _, checked -> DebugMenu.setToggleValue(toggle, checked) }
            }
        }
    }

    private companion object {
        const val TITLE = 0
        const val HEADER = 1
        const val LINE = 2
        const val TOGGLE = 3
    }
}
