/*
 * Declares DefaultViewModel as a MessageException subclass that adds no members.
 */
package app.core

class DefaultViewModel : MessageException()
