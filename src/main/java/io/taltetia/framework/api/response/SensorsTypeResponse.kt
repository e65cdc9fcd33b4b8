/*
 * Groups optional pollution types by where a sensor is placed, as Gson reads them from JSON.
 */
package io.taltetia.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key aroundyou fills the wearable property, and any absent key stays null.
 */
class SensorsTypeResponse(
    @SerializedName("outdoor") val outdoor: PollutionType? = null,
    @SerializedName("indoor") val indoor: PollutionType? = null,
    @SerializedName("aroundyou") val wearable: PollutionType? = null,
    @SerializedName("atmotubePro") val atmotubePro: PollutionType? = null,
)
