package app.core

/**
 * The pollutant the map and the sensor values show.
 */
enum class PollutionType {
    AQI,
    PM25,
    NO2,
    O3,
    C0,
}
