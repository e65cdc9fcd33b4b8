package app.core

import io.taltetia.framework.api.response.SensorsResponse

class SensorMapper : Mapper<SensorsResponse, SensorEntity>() {
    override fun map(remote: SensorsResponse): SensorEntity {
        val details = remote.details
        return SensorEntity(
            sensorId = remote.sensorId,
            name = remote.sensorName,
            type = remote.type,
            category = SensorLocation2.fromApi(remote.category.value),
            licenseNft = remote.licenseNft,
            sensorNft = remote.sensorNft,
            isOwner = remote.isOwner,
            details = SensorDetailsEntity(
                deviceCode = details.deviceCode,
                algorandAccount = details.algorandAccount,
                location = details.location?.let { GeoLocation(it.latitude, it.longitude) },
                countryCode = details.location?.country,
                setupDate = details.lastUpdate,
                licenseExpiration = details.licenseExpiration,
                status = details.status,
                streamCount = details.streamCount,
                score = details.score,
                hashgrid = details.hashgrid,
                hashgridCount = details.hashgridCount,
                qualifyingDays = details.qualifyingDays,
                totalRewards = details.totalRewards,
                totalScore = details.totalScore,
            ),
            infrastructure = remote.infrastructure?.let { InfrastructureInfo(it.infrastructureEmail, it.infrastructurePercentage) },
        )
    }
}
