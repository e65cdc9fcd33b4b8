package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName as rm5

/**
 * The payload key "aroundyou" fills the property wearable, so renaming the property leaves the key
 * unchanged.
 */
class SensorsTypeResponse(
    @rm5("outdoor") val outdoor: PollutionType? = null,
    @rm5("indoor") val indoor: PollutionType? = null,
    @rm5("aroundyou") val wearable: PollutionType? = null,
    @rm5("atmotubePro") val atmotubePro: PollutionType? = null,
)
