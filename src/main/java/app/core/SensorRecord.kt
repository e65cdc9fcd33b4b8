package app.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A sensor that the add-sensor flow continues with (its "sensorInfo" extra): its id and device
 * code, its place, its wallet and the type of licence it needs.
 */
@Parcelize
data class SensorRecord(
    val sensorId: String?,
    val deviceCode: String?,
    val latitude: Double?,
    val longitude: Double?,
    val wallet: String?,
    val licenseType: Int?,
) : Parcelable {

    constructor(sensor: SensorEntity?) : this(
        sensor?.sensorId,
        sensor?.details?.deviceCode,
        sensor?.details?.location?.lat,
        sensor?.details?.location?.lon,
        sensor?.details?.algorandAccount,
        sensor?.type,
    )
}
