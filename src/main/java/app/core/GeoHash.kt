package app.core

/** The map's grid cells: the geohash library's cell, with its neighbours and corners. */
typealias GeoHash = ch.hsr.geohash.GeoHash
