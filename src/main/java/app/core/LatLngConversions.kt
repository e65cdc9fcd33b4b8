package app.core

import com.google.android.gms.maps.model.LatLng

/**
 * Latitude comes first, then longitude, in every conversion here.
 */
fun GeoPoint.toLatLng() =
         LatLng(this.latitude(), this.longitude())

fun LatLng.toLocation() =
     Location(this.latitude, this.longitude)

fun GeoPoint.toLocationPoint() =
         Location(this.latitude(), this.longitude())
