package app.core

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import io.taltetia.app.R
import java.time.LocalDateTime

/**
 * What the air-quality animation (LottieCompositeView) shows: the index's band, the colour it is drawn
 * in, its label and when the index was last observed (null: never). A state built from a colour and a
 * label has no band. [level] is the colour's resource: the view tints its bottom layer with it and
 * plays [animationName] again only when it changes. The bands' states are AqiGood, AqiFair,
 * AqiModerate, AqiUnhealthy and AqiVeryUnhealthy; AqiHidden shows none.
 */
open class AqiState(
    val airQualityIndex: AqiLevel?,
    val color: AqiColor,
    val lastObservation: LocalDateTime?,
    @StringRes val label: Int = labelOf(airQualityIndex),
) {
    constructor(color: AqiColor, @StringRes label: Int, lastObservation: LocalDateTime?) :
        this(null, color, lastObservation, label)

    @get:ColorRes
    val level: Int
        get() = color.res

    fun animationName(): String = color.animation

    object AqiGood : AqiState(AqiLevel.TYPE_1, AqiColor.LEVEL_A, null)

    object AqiFair : AqiState(AqiLevel.TYPE_2, AqiColor.LEVEL_B, null)

    companion object {
        /** A band's label, as the sensors list shows it; no band has the default label. */
        @StringRes
        fun labelOf(band: AqiLevel?): Int = when (band) {
            AqiLevel.TYPE_1 -> R.string.status_good
            AqiLevel.TYPE_2 -> R.string.status_fair
            AqiLevel.TYPE_3 -> R.string.status_acceptable
            AqiLevel.TYPE_4 -> R.string.status_poor
            AqiLevel.TYPE_5 -> R.string.status_very_poor
            null -> StateLabels.defaultLabel
        }
    }
}

object AqiModerate : AqiState(AqiLevel.TYPE_3, AqiColor.LEVEL_C, null)

object AqiUnhealthy : AqiState(AqiLevel.TYPE_4, AqiColor.LEVEL_D, null)

object AqiVeryUnhealthy : AqiState(AqiLevel.TYPE_5, AqiColor.LEVEL_E, null)

/** No air quality to show: the view shows its placeholder. */
object AqiHidden : AqiState(StateColors.defaultColor, StateLabels.defaultLabel, null)
