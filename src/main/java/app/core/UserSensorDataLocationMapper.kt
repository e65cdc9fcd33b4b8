package app.core

import io.taltetia.framework.api.response.UserSensorDataLocation

class UserSensorDataLocationMapper : Mapper<UserSensorDataLocation, SensorLocation>() {
    override fun map(remote: UserSensorDataLocation): SensorLocation {
        // Only latitude and longitude are carried over.
        return SensorLocation(remote.latitude, remote.longitude)
    }
}
