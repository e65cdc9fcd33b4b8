package app.core

import androidx.annotation.ColorRes
import io.taltetia.app.R

/**
 * The colours of the air-quality bands, LEVEL_A (good) to LEVEL_E (very poor), and UNKNOWN for no
 * band: each with its colour resource and the Lottie animation (an asset) drawn in it.
 */
enum class AqiColor(@ColorRes val res: Int, val animation: String) {
    LEVEL_A(R.color.aqi_level_a, "aqi/level_a.json"),
    LEVEL_B(R.color.aqi_level_b, "aqi/level_b.json"),
    LEVEL_C(R.color.aqi_level_c, "aqi/level_c.json"),
    LEVEL_D(R.color.aqi_level_d, "aqi/level_d.json"),
    LEVEL_E(R.color.aqi_level_e, "aqi/level_e.json"),
    UNKNOWN(R.color.aqi_unknown, "aqi/unknown.json"),
}
