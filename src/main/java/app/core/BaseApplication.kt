package app.core

import android.app.Application

/**
 * The base of the app's Application (PwApplication).
 */
open class BaseApplication : Application()
