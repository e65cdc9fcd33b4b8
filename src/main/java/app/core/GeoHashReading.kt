package app.core

/**
 * The air quality of one geohash cell: the mean readings and the sensors behind them.
 */
data class GeoHashReading(val hash: String, val values: AirQualityReading, val sensors: GeoHashSensorsEntity)

typealias Geohash = GeoHashReading

typealias AirQualityReading = GeoHashValuesEntity

/** The geohash detail dialog's cell; null when the last loaded cells do not hold it. */
typealias GeohashDetail = GeoHashReading?
