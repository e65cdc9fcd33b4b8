package app.core

/**
 * Where the user's identity check stands: not started, under review, or verified.
 */
enum class KycStatus(val value: Int) {
    STATUS_0(0),
    STATUS_1(1),
    STATUS_2(2);

    fun isVerified() = this == STATUS_2

    companion object {
        fun fromValue(value: Int): KycStatus? = entries.firstOrNull { it.value == value }

        /** The names the profile screen gives the statuses. */
        val NOT_VERIFIED = STATUS_0
        val IN_PROGRESS = STATUS_1
        val VERIFIED = STATUS_2
    }
}

/** The profile screen's name for [KycStatus]. */
typealias ProfileStatus = KycStatus
