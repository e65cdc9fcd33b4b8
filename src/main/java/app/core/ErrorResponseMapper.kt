/*
 * Turns a remote ResponseError into the ApiException subtype chosen by its numeric error code,
 * passing the message along.
 */
package app.core

import io.taltetia.framework.api.response.ResponseError

class ErrorResponseMapper : Mapper<ResponseError, ApiException>() {

    /**
     * Unlisted codes become GenericException, and a null errorMessage becomes an empty string; for
     * example, code 105 yields WalletAlreadyAssociatedException.
     */
    override fun map(remote: ResponseError): ApiException = when (remote.errorCode) {
        401 -> ErrorCode401Exception(remote.errorMessage ?: "")
        404 -> ErrorCode404Exception(remote.errorMessage ?: "")
        101 -> AlreadyExistException(remote.errorMessage ?: "")
        102 -> InvalidPasswordError(remote.errorMessage ?: "")
        103 -> MissingPasswordError(remote.errorMessage ?: "")
        104 -> ErrorCode104Exception(remote.errorMessage ?: "")
        105 -> WalletAlreadyAssociatedException(remote.errorMessage ?: "")
        else -> GenericException(remote.errorMessage ?: "")
    }
}
