package app.core

/** The encrypted store of the session, accounts and configuration. */
typealias AccountPreferences = EncryptedPreferences
