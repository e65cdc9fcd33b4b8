/*
 * An IllegalStateException subtype, visible only within the module, carrying a message.
 */
package app.core

internal class CustomStateException(message: String) : IllegalStateException(message)
