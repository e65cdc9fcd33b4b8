package app.core

/**
 * The user's identity-check session and where the check stands.
 */
data class KycSession(val status: KycStatus?, val sessionId: String)

typealias ProfileResponse = KycSession
