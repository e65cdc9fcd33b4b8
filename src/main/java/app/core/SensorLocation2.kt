/*
 * Sensor location values with their API strings and a lookup from the API string.
 */
package app.core

enum class SensorLocation2(val value: String) {
    AROUND_YOU("aroundyou"),
    OUTDOOR("outdoor"),
    INDOOR("indoor");
    companion object {
        /**
         * Matches exactly and is case-sensitive, so "Outdoor" returns null.
         */
        fun fromApi(value: String): SensorLocation2? {
            return values().firstOrNull { it.value == value }
        }
    }
}
