package app.core

import app.model.SensorColor
import io.taltetia.framework.api.response.ConfigurationResponse
import io.taltetia.framework.api.response.PollutionColorThreshold
import io.taltetia.framework.api.response.PollutionType

class ConfigurationMapper(
    private val colorMapper: ColorResponseMapper,
    private val troubleshootingMapper: TroubleshootingMapper,
) : Mapper<ConfigurationResponse, ConfigurationEntity>() {

    override fun map(remote: ConfigurationResponse) = ConfigurationEntity(
        versions = remote.versions.map { VersionEntity(it.minVersion, it.currentVersion, it.ctaUrl, it.platform) },
        sensors = SensorsColorEntity(scales(remote.sensors.indoor), scales(remote.sensors.outdoor), scales(remote.sensors.wearable)),
        tiers = remote.tiers?.let { colorMapper.map(it) },
        clusters = remote.clusters?.let { colorMapper.map(it) },
        licenseDetails = remote.troubleshooting?.let { troubleshootingMapper.map(it) },
        termsInfo = remote.web?.let { WebPages(it.tncLink, it.privacyLink, it.pageBuyLicense, it.pageExtendLicense) },
        updateIntervalInSeconds = remote.service?.updateIntervalInSeconds,
    )

    private fun scales(type: PollutionType?) = type?.let {
        PollutionTypeEntity(
            scale(it.aqi), scale(it.pm25), scale(it.no2), scale(it.o3), scale(it.co), scale(it.voc),
            scale(it.temp), scale(it.humidity), scale(it.aqs), scale(it.pm1), scale(it.pm10),
        )
    }

    private fun scale(threshold: PollutionColorThreshold?) = threshold?.let { t ->
        PollutionValue(t.unit, t.thresholds.map { SensorColor(it.value, it.opacity, it.color) })
    }
}
