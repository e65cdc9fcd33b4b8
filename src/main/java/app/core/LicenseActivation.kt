package app.core

/**
 * The two NFTs the backend mints when a licence activates a sensor. Either may be missing.
 */
data class LicenseActivation(val licenseNft: Long?, val sensorNft: Long?)

/** A sensor registration's result: the same two NFTs. */
typealias SensorRegistration = LicenseActivation
