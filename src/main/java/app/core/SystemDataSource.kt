package app.core

/**
 * What the app knows about the device it runs on.
 */
interface SystemDataSource {
    /** A name for this installation of the app, the same for as long as the app runs. */
    fun getDeviceId(): String
}

typealias ProfileDataSource = SystemDataSource
