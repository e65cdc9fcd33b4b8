package app.core

/** The two tabs of the wallets screen. */
enum class WalletType {
    ACCOUNTS, COLLECTIBLES
}
