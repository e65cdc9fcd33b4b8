package app.core

/**
 * The band of an air-quality index: 0-50, 51-100, 101-150, 151-200, above 200.
 */
enum class AqiLevel {
    TYPE_1,
    TYPE_2,
    TYPE_3,
    TYPE_4,
    TYPE_5;

    companion object {
        /** The band above 200, by the letters A to E of the five bands. */
        val LEVEL_E: AqiLevel
            get() = TYPE_5

        fun fromIndex(aqi: Int): AqiLevel = when {
            aqi <= 50 -> TYPE_1
            aqi <= 100 -> TYPE_2
            aqi <= 150 -> TYPE_3
            aqi <= 200 -> TYPE_4
            else -> TYPE_5
        }
    }
}
