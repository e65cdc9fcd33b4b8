package app.core

import android.content.Context
import android.os.Parcelable

/** Opens the add-sensor flow. */
interface SensorNavigator {

    fun openAddSensor(context: Context)

    /** Opens the flow for a sensor that exists already; [sensorInfo] is its SensorRecord. */
    fun open(context: Context, sensorInfo: Parcelable)
}

typealias AddSensorNavigator = SensorNavigator
