package app.core

/**
 * The backend's web pages: terms and privacy, and where to buy or extend a licence.
 */
data class WebPages(
    val termsUrl: String?,
    val privacyUrl: String?,
    private val buyLicenseUrl: String?,
    private val extendLicenseUrl: String?,
) {
    fun a() = buyLicenseUrl

    fun b() = extendLicenseUrl
}
