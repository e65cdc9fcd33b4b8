/*
 * Holds a set of optional Double readings. Each one defaults to null, so any subset can be given
 * by name.
 */
package app.core

data class GeoHashValuesEntity (
    val aqs: Double? = null,
    val aqi: Double? = null,
    val temp: Double? = null,
    val o3: Double? = null,
    val co2: Double? = null,
    val pm10: Double? = null,
    val pm25: Double? = null,
    val pressure: Double? = null,
    val voc: Double? = null,
    val co: Double? = null,
    val no2: Double? = null,
    val pm1: Double? = null,
    val humidity: Double? = null,
)
