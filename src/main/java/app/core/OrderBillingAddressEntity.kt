/*
 * Holds a billing address whose equality, hashing and text are built from all six fields. Two
 * instances with the same fields match as set members and map keys.
 */
package app.core

class OrderBillingAddressEntity (
    val address: String?,
    val postcode: String?,
    val city: String,
    val province: String?,
    val country: String?,
    val floor: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderBillingAddressEntity) return false

        if (address != other.address) return false
        if (postcode != other.postcode) return false
        if (city != other.city) return false
        if (province != other.province) return false
        if (country != other.country) return false
        if (floor != other.floor) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 and each step multiplies by 31. City, the only non-null field, is
        // the one field that always adds its own hash.
        var result = address?.hashCode() ?: 0
        result = 31 * result + (postcode?.hashCode() ?: 0)
        result = 31 * result + city.hashCode()
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (floor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderBillingAddressEntity(address=$address, postcode=$postcode, city=$city, province=$province, country=$country, floor=$floor)"
    }
}
