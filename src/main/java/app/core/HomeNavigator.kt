package app.core

import android.content.Context

/** Opens the home screen. */
interface HomeNavigator {

    fun navigate(context: Context)

    fun navigateHome(context: Context)

    fun openHome(context: Context)
}
