// Stand-in for the app's REST backend (auth, API): the error reply it sends.
package stubs.backend

/**
 * A failed call: the HTTP status and the body's errorCode (401, 404, 101 already exists,
 * 102 invalid parameter, 103 missing parameter, 104 invalid request, 105 wallet already in use).
 */
class ApiError(val status: Int, val code: Int, message: String) : RuntimeException(message) {
    companion object {
        fun unauthorized() = ApiError(401, 401, "unauthorized")
        fun notFound(what: String) = ApiError(404, 404, "$what not found")
        fun exists(what: String) = ApiError(409, 101, "$what already exists")
        fun invalid(what: String) = ApiError(400, 102, "invalid $what")
        fun missing(what: String) = ApiError(400, 103, "missing $what")
        fun refused(why: String) = ApiError(400, 104, why)
        fun walletInUse() = ApiError(409, 105, "wallet already associated with another user")
    }
}
