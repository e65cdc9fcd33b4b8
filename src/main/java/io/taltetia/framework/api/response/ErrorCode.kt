/*
 * Pairs each error with a numeric code, HTTP-style or in 101–104.
 */
package io.taltetia.framework.api.response

enum class ErrorCode(val code: Int) {
    GENERIC(500),
    UNAUTHORIZED(401),
    NOT_FOUND(404),
    ALREADY_EXISTS(101),
    INVALID_PARAMETER(102),
    MISSING_PARAMETER(103),
    INVALID_REQUEST(104)

}
