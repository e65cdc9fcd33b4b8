/*
 * A runtime exception carrying an optional message and underlying cause.
 */
package app.core

class MapDataException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
