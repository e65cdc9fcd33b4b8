/*
 * ApiException with code 101 for items that already exist; the message defaults to empty.
 */
package app.core

data class AlreadyExistException(val errorMessage: String = "") :
    ApiException(101, errorMessage)
