package app.core

import io.taltetia.app.R

/** The icon shown for a sensor licence, by the sensor's product code. */
object LicenseIcons {

    operator fun get(code: String?): Int = R.drawable.ic_license_sensor

    fun iconFor(code: String?): Int = get(code)

    /**
     * Whether [account] holds the Algorand funds to opt in to [assetCount] more assets: the
     * minimum balance of 0.1 Algo for the account and for each asset it will hold, plus the fee of
     * each opt-in. A missing account has no funds.
     */
    fun checkLicenses(account: AccountEntity?, assetCount: Int): Boolean {
        val balance = account?.amount ?: return false
        val held = account.assets?.size ?: 0
        val required = MIN_BALANCE * (1 + held + assetCount) + FEE * assetCount
        return balance >= required
    }

    private const val MIN_BALANCE = 100_000L
    private const val FEE = 1_000L
}
