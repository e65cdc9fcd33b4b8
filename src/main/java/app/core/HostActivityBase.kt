package app.core

/**
 * A page that hosts the outside identity-verification flow: [kycLink] under [title]. The two
 * flags are the screen's settings for that flow.
 */
abstract class HostActivityBase : WebPageActivity() {

    abstract val title: Int

    abstract val kycLink: String?

    abstract val isVerificationResult: Boolean

    abstract val isTrackingEnabled: Boolean

    override val actionBarTitle: Int
        get() = title

    override val defaultUrl: String?
        get() = kycLink
}
