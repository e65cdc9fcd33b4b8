/*
 * Maps an API location response to a GeoLocation, copying only latitude and longitude.
 */
package app.core

import io.taltetia.framework.api.response.UserSensorDataLocation

class UserSensorDataLocationMapper : Mapper<UserSensorDataLocation, GeoLocation>() {
    override fun map(remote: UserSensorDataLocation): GeoLocation {
        return GeoLocation(remote.latitude, remote.longitude)
    }
}
