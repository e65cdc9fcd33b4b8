/*
 * Declares a MessageException subclass adding no members of its own.
 */
package app.core

class DefaultOptions: MessageException()
