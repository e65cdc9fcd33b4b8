/*
 * Runtime exception with no message or cause, used as its own cancellation type.
 */
package app.core

class CancellationException2 : RuntimeException()
