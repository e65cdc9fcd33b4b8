/*
 * Sensor location categories, each paired with its string value.
 */
package app.core

enum class SensorLocation(val value: String) {
    WEARABLE("aroundyou"),
    OUTDOOR("outdoor"),
    INDOOR("indoor"),
    GLOBAL_OUTDOOR("globaloutdoor"),
    GLOBAL_ALL_SENSOR("globalAllSensor");
}
