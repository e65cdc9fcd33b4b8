// Stand-in for the debug-menu library's list view (com.pandulapeter.beagle, not served): the list
// of app.core's RefreshableLayout.
package app.core

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class RefreshRecyclerView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    RecyclerView(context, attrs, defStyleAttr)
