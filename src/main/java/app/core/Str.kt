package app.core

import io.taltetia.app.R

/** Texts of the update, biometric and session checks (BaseUpdateActivity). */
object Str {
    val biometric_configuration_name = R.string.biometric_configuration_name
    val new_update_blocking = R.string.new_update_blocking
    val new_update_nonBlocking = R.string.new_update_non_blocking
    val enable_biometric_popup_text_login = R.string.enable_biometric_popup_text_login
    val auth_error = R.string.auth_error
}
