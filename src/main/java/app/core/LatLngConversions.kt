/*
 * Extension functions that turn GeoPoint, WGS84Point and Google Maps LatLng coordinates into
 * LatLng or Location values, each copying latitude and then longitude.
 */
package app.core

import ch.hsr.geohash.WGS84Point
import com.google.android.gms.maps.model.LatLng

/**
 * GeoPoint coordinates are read through method calls, unlike the property access used for LatLng
 * and WGS84Point.
 */
fun GeoPoint.toLatLng() =
         LatLng(this.latitude(), this.longitude())

fun LatLng.toLocation() =
     Location(this.latitude, this.longitude)

fun GeoPoint.toLocationPoint() =
         Location(this.latitude(), this.longitude())

fun WGS84Point.toLatLng() =
         LatLng(this.latitude, this.longitude)

fun WGS84Point.toLocation() =
     Location(this.latitude, this.longitude)
