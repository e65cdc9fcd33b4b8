/*
 * Describes a list row holding a labelled integer slider and supplies the holder that displays it.
 * All of the cell's fields, including the onValueChanged lambda, decide equality, so a row rebuilt
 * with a new lambda instance compares unequal. SliderCellFactory inflates SliderCellBinding into a
 * SliderViewHolder. Its bindItem maps the minimumValue..maximumValue range onto the slider, offset
 * by minimumValue, and reports user moves back in the cell's own range.
 */
package app.core

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.google.android.material.slider.Slider
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

internal class SliderCell(
    override val id: String,
    private val text: TextValue,
    private val value: Int,
    private val minimumValue: Int,
    private val maximumValue: Int,
    private val isEnabled: Boolean,
    private val onValueChanged: (value: Int) -> Unit
) : Identifiable<SliderCell> {

    override fun newBuilder(): CellViewHolder.Factory<SliderCell> = SliderCellFactory()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SliderCell) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (value != other.value) return false
        if (minimumValue != other.minimumValue) return false
        if (maximumValue != other.maximumValue) return false
        if (isEnabled != other.isEnabled) return false
        if (onValueChanged != other.onValueChanged) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + value
        result = 31 * result + minimumValue
        result = 31 * result + maximumValue
        result = 31 * result + if (isEnabled) 1 else 0
        result = 31 * result + onValueChanged.hashCode()
        return result
    }

    override fun toString(): String =
        "SliderCell(id=$id, text=$text, value=$value, minimumValue=$minimumValue, maximumValue=$maximumValue, isEnabled=$isEnabled, onValueChanged=$onValueChanged)"

    @SuppressLint("ClickableViewAccessibility")
    class SliderViewHolder(private val binding: SliderCellBinding) :
        CellViewHolder<SliderCell>(binding.root) {

        init {
            // Keep the enclosing list from stealing horizontal drags on the slider
            binding.slider.setOnTouchListener { _, _ ->
                (itemView.parent?.parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(true)
                // Returning false leaves the touch to the slider itself, which still drags and
                // reports changes.
                false
            }
        }

        override fun bindItem(model: SliderCell) {
            val beagleTextView = binding.beagleTextView
            beagleTextView.setTextFromResource(model.text)

            // The slider works on a zero-based range; minimumValue is added back on change
            with(binding.slider) {
                // Dropping the previous listener first keeps a recycled holder from reporting to
                // an earlier cell's callback while the new range and value are set.
                clearOnChangeListeners()
                valueTo = (model.maximumValue - model.minimumValue).toFloat()
                // Example: with minimumValue 5, maximumValue 15 and value 20, the value is clamped
                // to 15, so valueTo is 10 and the thumb sits at 10.
                value = (adjustedValue(model) - model.minimumValue).toFloat()
                stepSize = 1f
                isEnabled = model.isEnabled
                addOnChangeListener(SliderChangeListener(model))
            }
        }

        /**
         * Clamps the model value into its range. If minimumValue is above maximumValue, the result
         * is maximumValue.
         */
        private fun adjustedValue(model: SliderCell): Int =
            min(model.maximumValue, max(model.minimumValue, model.value))

        private inner class SliderChangeListener(private val model: SliderCell) :
            Slider.OnChangeListener {
            override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
                if (!fromUser) return
                val roundValue = value.roundToInt()
                // A drag that ends where the thumb was bound sends nothing. With the example
                // above, a drag rounding to 3 differs from 10 and reports 3 + 5 = 8.
                if (roundValue == adjustedValue(model) - model.minimumValue) return
                model.onValueChanged.invoke((value + model.minimumValue).roundToInt())
            }
        }
    }

    class SliderCellFactory : CellViewHolder.Factory<SliderCell>() {

        override fun create(parent: ViewGroup): SliderViewHolder {
            val binding = SliderCellBinding.inflate(parent.inflater, parent, false)
            return SliderViewHolder(binding)
        }
    }
}
