/*
 * Data class extending AbstractBase that holds one optional LocationInfo.
 */
package app.core

data class SensorByLocation(val sensorByLocation: LocationInfo?) : AbstractBase()
