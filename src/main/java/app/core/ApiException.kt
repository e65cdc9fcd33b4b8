package app.core

/**
 * An error the backend answered with; [code] is its error code (ErrorResponseMapper picks the
 * subclass from it). Errors the app finds itself are [MessageException]s.
 */
open class ApiException(val code: Int, message: String = "", cause: Throwable? = null) : Exception(message, cause)

data class ErrorCode401Exception(val errorMessage: String = "") : ApiException(401, errorMessage)

data class ErrorCode404Exception(val errorMessage: String = "") : ApiException(404, errorMessage)

data class InvalidPasswordError(val errorMessage: String = "") : ApiException(102, errorMessage)

data class MissingPasswordError(val errorMessage: String = "") : ApiException(103, errorMessage)

data class ErrorCode104Exception(val errorMessage: String = "") : ApiException(104, errorMessage)

typealias AlreadyAssociatedException = WalletAlreadyAssociatedException
