package app.core

import android.widget.Button

/**
 * One sensor-category button of the map panel; the active one is drawn selected.
 */
class CategoryFilterView(val button: Button) {

    fun setActive(active: Boolean) {
        button.isSelected = active
    }
}
