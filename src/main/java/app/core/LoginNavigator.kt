package app.core

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Opens the login area: login, sign up, forgot password and the email check that follows
 * sign-up or an unverified login.
 */
interface LoginNavigator {

    /** Opens login; with [activityFinish] the calling activity is finished. */
    fun navigateToLogin(from: Context, activityFinish: Boolean = false)

    fun navigate(context: Context, activityFinish: Boolean)

    fun openLogin(context: Context)

    /** Opens login from the settings tab of a user who is not logged in. */
    fun disableLogin(fragment: Fragment)

    /** After sign-up: the email check for the new account. */
    fun login(context: Context, email: String, password: String)

    /** After a login refused for an unverified email: the email check. */
    fun proceedWithCredentials(context: Context, email: String, password: String)

    fun openSignUp(context: Context)

    fun openForgotPassword(context: Context)

    /** After the reset mail was sent to [email]: the screen that takes the code from it. */
    fun openCheckMail(context: Context, email: String)
}
