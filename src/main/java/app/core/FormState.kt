package app.core

import io.taltetia.framework.api.request.AlgorandAccount

/**
 * What the user has chosen so far in the add-sensor flow: the licence, the sensor (its id and
 * device code), the wallet (a stored account, or only an address typed in), the place, and
 * whether the form was confirmed or validated. The summary reads it under its own names
 * ([license], [name], [code], [status], [location], [isValid]).
 */
class FormState {
    var selectedLicense: LicenseInfo? = null
        private set
    var selectedAccount: AlgorandAccount? = null
        private set
    var accountAddress: String? = null
        private set
    var sensorId: String? = null
        private set
    var sensorName: String? = null
        private set
    var coordinates: Coordinates? = null
        private set
    var selectedLocation: GeoPoint? = null
        private set
    var isConfirmed: Boolean = false
        private set
    var isValid: Boolean = false
        private set

    /** A wallet given only by the address typed in, with no stored account chosen. */
    val isAddressOnly: Boolean
        get() = selectedAccount == null && accountAddress != null

    val license get() = selectedLicense
    val name get() = sensorId
    val code get() = sensorName
    val status get() = sensorName
    val location get() = coordinates

    fun selectAccount(account: AlgorandAccount?) {
        selectedAccount = account
    }

    fun setConfirmed(value: Boolean) {
        isConfirmed = value
    }

    fun selectLicense(license: LicenseInfo) {
        selectedLicense = license
    }

    fun selectLocation(geopoint: GeoPoint?) {
        selectedLocation = geopoint
    }

    fun setCoordinates(value: Coordinates?) {
        coordinates = value
    }

    fun setFormValidated(value: Boolean) {
        isValid = value
    }

    fun setSensorName(value: String?) {
        sensorName = value
    }

    fun setSensorId(value: String?) {
        sensorId = value
    }

    fun setAccountAddress(value: String?) {
        accountAddress = value
    }
}
