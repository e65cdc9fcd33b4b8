package app.core

import io.taltetia.framework.api.response.GeohashSensors

class GeoHashSensorsMapper : Mapper<GeohashSensors, GeoHashSensorsEntity>() {
    override fun map(remote: GeohashSensors) = GeoHashSensorsEntity(
        category = remote.category,
        measuresCount = remote.measuresCount,
        count = remote.count,
        countByType = remote.types.orEmpty().associate { it.type to it.count },
    )
}
