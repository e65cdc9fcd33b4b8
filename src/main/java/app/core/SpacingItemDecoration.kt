package app.core

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    // Splits the spacing evenly between the items of a three-column grid
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With spacing 30, columns get left/right 0/20, 10/10 and 20/0, so each inner gap totals
        // 30.
        outRect.left = position % 3 * spacing / 3
        outRect.right = spacing - (position % 3 + 1) * spacing / 3
    }
}
