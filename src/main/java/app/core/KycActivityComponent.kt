package app.core

import io.taltetia.common.ui.kycVerification.KycVerificationActivity

/** The part of an activity's component that injects the identity-verification screen. */
interface KycActivityComponent {
    fun injectKycVerificationActivity(activity: KycVerificationActivity)
}
