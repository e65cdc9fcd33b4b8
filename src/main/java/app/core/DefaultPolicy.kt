/*
 * Declares DefaultPolicy as a MessageException subtype that adds no members.
 */
package app.core

class DefaultPolicy: MessageException()
