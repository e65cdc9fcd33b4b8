package app.core

import io.taltetia.app.R

/** Texts of the sign-in, sign-up, password and account screens. */
object StringRes {
    val signInTitle = R.string.sign_in_title
    val signUpTitle = R.string.sign_up_title
    val forgotPasswordTitle = R.string.forgot_password_title
    val changePasswordTitle = R.string.change_password_title
    val checkMailMessage = R.string.check_mail_message
    val invalidEmailMessage = R.string.invalid_email_message
    val invalidEmail = R.string.invalid_email
    val invalidPassword = R.string.invalid_password
    val invalidEmailAndPassword = R.string.invalid_email_and_password
    val invalidPasswordMessage = R.string.invalid_password_message
    val wrongPasswordMessage = R.string.wrong_password_message
    val unchangedPasswordMessage = R.string.unchanged_password_message
    val passwordChangedMessage = R.string.password_changed_message
    val missingPassword = R.string.missing_password
    val invalidReferral = R.string.invalid_referral
    val referralCodeInfo = R.string.referral_code_info_text
    val alreadyExists = R.string.already_exists
    val termsNotAccepted = R.string.terms_not_accepted
    val genericError = R.string.generic_error
    val loginErrorCredentials = R.string.login_error_credentials
    val loginErrorOther = R.string.login_error_other
}
