package app.core

/**
 * Where a sign-in (or the start's session check) leaves the user: signed in with a verified
 * account, refused (credentials not accepted, or the email not verified yet), or no answer.
 * Not sealed, so that the screens' `when` over the other names below needs no else branch.
 */
abstract class UserState private constructor() {
    object Verified : UserState()
    object NotVerified : UserState()
    object Failed : UserState()
}

/** The names the login and start screens use for the three states. */
typealias LoginSuccess = UserState.Verified
typealias InvalidCredentials = UserState.NotVerified
typealias LoginFailure = UserState.Failed
typealias UserAuthenticated = UserState.Verified
typealias UserRequiresLogin = UserState.NotVerified
typealias UserNotAuthenticated = UserState.Failed
