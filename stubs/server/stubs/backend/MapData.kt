// Stand-in for the app's REST backend: the air-quality readings behind its map calls (geohash
// cells, clusters, tier-one cells, the summary around a place).
package stubs.backend

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

/** The readings a sensor reports, keyed as the API names them. */
val READING_KEYS = listOf("aqi", "aqs", "temp", "o3", "co2", "pm10", "pm25", "pressure", "voc", "co", "no2", "pm1", "humidity")

fun sampleReadings(seed: Int): Map<String, Double> {
    val r = Random(seed)
    return mapOf(
        "aqi" to r.nextInt(10, 160).toDouble(), "aqs" to r.nextInt(20, 100).toDouble(),
        "temp" to r.nextInt(5, 32).toDouble(), "o3" to r.nextInt(10, 120).toDouble(),
        "co2" to r.nextInt(380, 900).toDouble(), "pm10" to r.nextInt(5, 90).toDouble(),
        "pm25" to r.nextInt(2, 60).toDouble(), "pressure" to r.nextInt(990, 1030).toDouble(),
        "voc" to r.nextInt(0, 400).toDouble(), "co" to r.nextInt(0, 10).toDouble(),
        "no2" to r.nextInt(5, 80).toDouble(), "pm1" to r.nextInt(1, 40).toDouble(),
        "humidity" to r.nextInt(20, 90).toDouble(),
    )
}

object Geohash {
    private const val BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz"

    fun encode(lat: Double, lng: Double, precision: Int): String {
        var latMin = -90.0; var latMax = 90.0; var lngMin = -180.0; var lngMax = 180.0
        val out = StringBuilder()
        var even = true; var bit = 0; var ch = 0
        while (out.length < precision) {
            if (even) {
                val mid = (lngMin + lngMax) / 2
                if (lng >= mid) { ch = ch * 2 + 1; lngMin = mid } else { ch *= 2; lngMax = mid }
            } else {
                val mid = (latMin + latMax) / 2
                if (lat >= mid) { ch = ch * 2 + 1; latMin = mid } else { ch *= 2; latMax = mid }
            }
            even = !even
            if (++bit == 5) { out.append(BASE32[ch]); bit = 0; ch = 0 }
        }
        return out.toString()
    }
}

/** The box between two opposite corners, given in either order. */
class BoundingBox(lat1: Double, lng1: Double, lat2: Double, lng2: Double) {
    private val lats = minOf(lat1, lat2)..maxOf(lat1, lat2)
    private val lngs = minOf(lng1, lng2)..maxOf(lng1, lng2)
    operator fun contains(s: Sensor) = s.located && s.lat in lats && s.lng in lngs
}

/** Great-circle distance in metres. */
fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1); val dLng = Math.toRadians(lng2 - lng1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
    return 2 * 6_371_000 * asin(sqrt(a))
}

private fun average(sensors: List<Sensor>): Map<String, Double> =
    READING_KEYS.associateWith { key -> sensors.map { it.values.getValue(key) }.average() }

/** Geohash cells of the box at the precision, with their sensors and mean readings. */
fun geohashCells(all: List<Sensor>, box: BoundingBox, precision: Int): List<Map<String, Any?>> =
    all.filter { it in box }.groupBy { Geohash.encode(it.lat, it.lng, precision) }.toSortedMap().map { (hash, cell) ->
        mapOf(
            "geohash" to hash,
            "sensors" to mapOf(
                "category" to cell.groupingBy { it.category }.eachCount().maxByOrNull { it.value }?.key,
                "measuresCount" to cell.sumOf { it.streamCount },
                "count" to cell.size,
                "types" to cell.groupingBy { it.type }.eachCount().map { mapOf("type" to it.key, "count" to it.value) },
            ),
            "values" to average(cell),
        )
    }

/** Sensors of the box grouped by geohash cell: the cell's centre of mass and count, largest first. */
fun clusters(all: List<Sensor>, box: BoundingBox, precision: Int, amount: Int?): List<Map<String, Any?>> =
    all.filter { it in box }.groupBy { Geohash.encode(it.lat, it.lng, precision) }.values
        .sortedByDescending { it.size }
        .let { if (amount != null) it.take(amount) else it }
        .map { cell ->
            mapOf(
                "location" to mapOf("latitude" to cell.map { it.lat }.average(), "longitude" to cell.map { it.lng }.average()),
                "total" to cell.size,
            )
        }

/** The precision-5 cells of the box that hold at least one outdoor sensor. */
fun tierOneCells(all: List<Sensor>, box: BoundingBox): List<String> =
    all.filter { it in box && it.category == "outdoor" }.map { Geohash.encode(it.lat, it.lng, 5) }.distinct().sorted()

/** The place of the nearest sensor and the mean readings of the sensors within a kilometre of it, dated in UTC. */
fun summaryAround(all: List<Sensor>, lat: Double, lng: Double, now: Instant): Map<String, Any?> {
    val located = all.filter { it.located }
    val nearest = located.minByOrNull { distance(lat, lng, it.lat, it.lng) } ?: return emptyMap()
    val around = located.filter { distance(nearest.lat, nearest.lng, it.lat, it.lng) <= 1000 }
    val mean = average(around)
    return mapOf(
        "city" to nearest.city,
        "road" to nearest.road,
        "summary" to mapOf("date" to LocalDateTime.ofInstant(now, ZoneOffset.UTC).toString()) +
            listOf("aqi", "co", "co2", "no2", "o3", "pm25", "pm10", "voc").associateWith { Math.round(mean.getValue(it)).toInt() },
    )
}
