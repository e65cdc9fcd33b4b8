/*
 * Turns a geohash pollution response into a GeoHashReading. It keeps the geohash and passes
 * sensors and values to their own mappers. The reading takes them in the order geohash, values,
 * sensors.
 */
package app.core

import io.taltetia.framework.api.response.GeoHashPollutionResponse

class GeoHashMapper(
    val sensorsMapper: GeoHashSensorsMapper,
    val valuesMapper: GeoHashValuesMapper
) : Mapper<GeoHashPollutionResponse, GeoHashReading>() {


    override fun map(remote: GeoHashPollutionResponse): GeoHashReading {
        val geohash = remote.geohash

        val sensors = sensorsMapper.map(remote.sensors)
        val values = valuesMapper.map(remote.values)

        return GeoHashReading(geohash, values, sensors)
    }

}
