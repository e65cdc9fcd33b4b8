/*
 * An IllegalStateException subtype that carries only a message.
 */
package app.core

class UnexpectedStateException(message: kotlin.String) : kotlin.IllegalStateException(message)
