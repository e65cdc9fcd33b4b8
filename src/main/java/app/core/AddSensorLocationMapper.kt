package app.core

import io.taltetia.framework.api.response.AddSensorLocationResponse

class AddSensorLocationMapper : Mapper<GeoPoint, AddSensorLocationResponse>() {
    override fun map(remote: GeoPoint) = AddSensorLocationResponse(remote.latitude(), remote.longitude())
}
