package io.taltetia.common.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import app.core.LottieProperty
import com.airbnb.lottie.model.KeyPath
import app.core.AqiHidden
import app.core.AqiModerate
import app.core.AqiState
import app.core.AqiUnhealthy
import app.core.AqiVeryUnhealthy
import app.core.CompositeViewBinding

class LottieCompositeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // --- View binding
    private val binding: CompositeViewBinding =
        CompositeViewBinding.inflate(LayoutInflater.from(context), this, true)

    // Level of the animation currently shown; -1 before the first one
    private var currentLevel: Int = -1

    // Its sign picks the Lottie view that plays the next animation
    private var activeIndex: Int = 1

    // Update listeners hide the placeholder and swap the views once an animation stops
    init {
        // The listener fires on every frame. The views swap only after the animator has stopped.
        binding.animation0.addAnimatorUpdateListener {
            binding.placeholder.isInvisible = true
            if (!it.isRunning) crossfadeAction(binding.animation0, binding.animation1)
        }
        binding.animation1.addAnimatorUpdateListener {
            binding.placeholder.isInvisible = true
            if (!it.isRunning) crossfadeAction(binding.animation1, binding.animation0)
        }
    }

    /**
     * Shows the finished view and hides the other one. The bottom layer is tinted only once
     * currentLevel is positive, so the initial -1 skips tinting.
     */
    private val crossfadeAction: (current: View, other: View) -> Unit =
        { current, other ->
            binding.animationBottom.isVisible = true
            current.isVisible = true
            other.isInvisible = true
            if (currentLevel > 0) binding.animationBottom.setShapeColor("63596-balaton-TERRA", currentLevel)
        }

    /**
     * Applies the AQI state.
     * - Hidden: show placeholder
     * - Visible: switch to the level animation if changed
     */
    fun setState(state: AqiState) {
        // The placeholder is hidden again only by the update listeners, once an animation plays.
        val hidden = state is AqiHidden
        binding.content.isInvisible = hidden
        binding.animationBottom.isInvisible = hidden

        if (hidden) {
            binding.placeholder.isVisible = true
        }

        // Animation switch only if level changed
        if (!hidden && currentLevel != state.level) {
            // The view is picked before activeIndex flips, so consecutive level changes alternate
            // views: 1 uses animation0, then -1 uses animation1.
            val view = getActiveAnimation()
            currentLevel = state.level

            view.setAnimation(state.animationName())
            view.playAnimation()
            activeIndex *= -1
        }
    }

    fun getActiveAnimation() = if (activeIndex > 0) binding.animation0 else binding.animation1

    // --- Convenience entry points
    fun updateAqi(aqi: Double?, aqiThreshold: List<Int>) {
        if (aqi == null) {
            setState(AqiHidden)
            return
        }

        // An empty list counts as very unhealthy.
        if (aqiThreshold.isEmpty()) {
            setState(AqiVeryUnhealthy)
            return
        }

        // Indexes 1 to 4 are read, so a non-empty list needs at least five entries. Comparisons
        // are strict: with [0,50,100,150,200], 120 is Moderate and 100 is Fair.
        return when {
            aqi > aqiThreshold[4] -> setState(AqiVeryUnhealthy)
            aqi > aqiThreshold[3] -> setState(AqiUnhealthy)
            aqi > aqiThreshold[2] -> setState(AqiModerate)
            aqi > aqiThreshold[1] -> setState(AqiState.AqiFair)
            else -> setState(AqiState.AqiGood)
        }
    }

    // --- Lottie tinting: colors the given layer with a color resource
    private fun LottieAnimationView.setShapeColor(layer: String, colorResId: Int) {
        // "**" matches every child of the layer.
        addValueCallback(KeyPath(layer, "**"), LottieProperty.COLOR) {
            ContextCompat.getColor(
                getContext(), colorResId)
        }
    }

    companion object
}
