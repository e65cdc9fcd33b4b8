/*
 * Passes 500, the message and null to ApiException; the message defaults to empty.
 */
package app.core

data class GenericException(val errorMessage: String = "") : ApiException(500, errorMessage, null)
