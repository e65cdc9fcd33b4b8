/*
 * Sets up the shared KYC screen as a verification-result flow with tracking. Its link is read
 * lazily from the KYC_LINK intent extra and is null when absent.
 */
package io.taltetia.common.ui.kycVerification

import app.core.BaseKycActivity
import app.core.TextRes

class KycVerificationActivity : BaseKycActivity() {

    override val title get() = TextRes.kycVerificationTitle

    override val kycLink: String? by lazy {
        intent.extras?.getString(EXTRA_KYC_LINK)
    }

    override val isVerificationResult get() = true

    override val isTrackingEnabled get() = true

    companion object {

        const val EXTRA_KYC_LINK = "KYC_LINK"
    }
}
