package app.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Who shares a sensor's infrastructure revenue (an e-mail address) and the share in percent.
 */
@Parcelize
data class InfrastructureInfo(private val email: String, private val share: Double) : Parcelable {
    fun address() = email

    fun percentage() = share
}

typealias SensorInfrastructure = InfrastructureInfo
