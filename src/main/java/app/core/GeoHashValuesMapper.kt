/*
 * Converts a GeoHashValues API response into an AirQualityReading by copying each same-named
 * measurement field unchanged. No unit conversion, defaulting or validation happens here.
 */
package app.core

import io.taltetia.framework.api.response.GeoHashValues

class GeoHashValuesMapper : Mapper<GeoHashValues, AirQualityReading>() {
    override fun map(remote: GeoHashValues): AirQualityReading {
        return AirQualityReading(
            aqs = remote.aqs,
            aqi = remote.aqi,
            temp = remote.temp,
            o3 = remote.o3,
            co2 = remote.co2,
            pm10 = remote.pm10,
            pm25 = remote.pm25,
            pressure = remote.pressure,
            voc = remote.voc,
            co = remote.co,
            no2 = remote.no2,
            pm1 = remote.pm1,
            humidity = remote.humidity
        )
    }

}
