package app.core

import com.google.android.gms.maps.model.PolygonOptions

/** One geohash cell drawn on the map. */
typealias MapPolygon = PolygonOptions
