package app.core

import io.taltetia.framework.api.response.SensorsByLocationResponse

class SensorByLocationMapper : Mapper<SensorsByLocationResponse, LocationInfo>() {
    override fun map(remote: SensorsByLocationResponse) = LocationInfo(
        city = remote.city,
        road = remote.road,
        measurement = remote.summary?.let {
            SensorSummaryEntity(it.date, it.aqi?.let(AqiLevel::fromIndex), it.co, it.co2, it.no2, it.o3, it.pm25, it.pm10, it.voc)
        },
    )
}
