package app.core

/**
 * The signed-in user as the app keeps it between launches: the value of its identity-check
 * status.
 */
class CurrentUser private constructor(private val kycStatus: Int) {
    fun i() = kycStatus

    companion object {
        fun create(kycStatus: Int) = CurrentUser(kycStatus)
    }
}
