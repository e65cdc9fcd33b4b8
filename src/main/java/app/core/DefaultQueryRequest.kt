/*
 * An exception type that adds nothing to MessageException.
 */
package app.core

class DefaultQueryRequest : MessageException()
