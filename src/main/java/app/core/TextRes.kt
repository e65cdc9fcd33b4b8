package app.core

import io.taltetia.app.R

/** Texts of the settings, profile, referral and page screens. */
object TextRes {
    val biometric_confirm_title = R.string.biometric_confirm_title
    val version_info = R.string.version_info
    val terms_and_conditions = R.string.terms_and_conditions
    val support = R.string.support
    val support_url = R.string.support_url
    val status_verified = R.string.status_verified
    val status_not_verified = R.string.status_not_verified
    val status_in_progress = R.string.status_in_progress
    val start_verification = R.string.start_verification
    val continue_verification = R.string.continue_verification
    val settings_title = R.string.settings_title
    val referralCodeTitle = R.string.referral_code_title
    val referralCodeInfo = R.string.referral_code_info
    val referralAccountUpdated = R.string.referral_account_updated
    val infoDialogText = R.string.referral_code_info_text
    val codeSuccessfullyCopied = R.string.code_copied
    val profile = R.string.profile
    val privacy_title = R.string.privacy_title
    val kycVerificationTitle = R.string.kyc_verification_title
    val enable_biometric_popup_text_wallet = R.string.enable_biometric_popup_text_wallet
    val enable_biometric_popup_text_login = R.string.enable_biometric_popup_text_login
    val developer_mode = R.string.developer_mode
}
