/*
 * Eleven nullable PollutionValue readings, one per measure; as a data class it gets value equality
 * and copy.
 */
package app.core

data class PollutionTypeEntity(
    val aqi: PollutionValue?,
    val pm25: PollutionValue?,
    val no2: PollutionValue?,
    val o3: PollutionValue?,
    val co: PollutionValue?,
    val voc: PollutionValue?,
    val temp: PollutionValue?,
    val humidity: PollutionValue?,
    val aqs: PollutionValue?,
    val pm1: PollutionValue?,
    val pm10: PollutionValue?
)
