package app.core

/**
 * The kind of a licence (and of the sensor it is for), as the backend numbers it.
 */
enum class LicenseType(val id: Int) {
    TYPE_1(1),
    TYPE_2(2),
    TYPE_3(3),
    TYPE_4(4);

    companion object {
        fun fromType(type: Int): LicenseType? = entries.firstOrNull { it.id == type }
    }
}

typealias LicenseInfo = LicenseEntity
