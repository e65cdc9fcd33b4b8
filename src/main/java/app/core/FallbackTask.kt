/*
 * Declares an internal MessageException subtype with no members of its own.
 */
package app.core

internal class FallbackTask : MessageException()
