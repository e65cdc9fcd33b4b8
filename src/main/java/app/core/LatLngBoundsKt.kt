package app.core

import com.google.android.gms.maps.model.LatLng

/**
 * Returns true if the [LatLng] is within the [BoundingBox]
 */
fun LatLng.isWithinBounds(boundingBox: BoundingBox) = latitude >= boundingBox.southWest.latitude
        && latitude <= boundingBox.northWest.latitude
        && longitude >= boundingBox.southWest.longitude
        && longitude <= boundingBox.southEast.longitude
