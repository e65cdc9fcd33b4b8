/*
 * Data holder for a date, an AqiLevel and seven integer readings, each of which may be null.
 */
package app.core

data class SensorSummaryEntity(
    val date: String?,
    val aqi: AqiLevel?,
    val co: Int?,
    val co2: Int?,
    val no2: Int?,
    val o3: Int?,
    val pm25: Int?,
    val pm10: Int?,
    val voc: Int?
)
