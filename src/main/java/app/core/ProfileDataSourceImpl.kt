package app.core

import java.util.UUID

class ProfileDataSourceImpl : SystemDataSource {
    private val deviceId = UUID.randomUUID().toString()

    override fun getDeviceId() = deviceId
}
