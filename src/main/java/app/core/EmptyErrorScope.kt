/*
 * Declares an exception type that adds nothing to MessageException.
 */
package app.core

class EmptyErrorScope : MessageException()
