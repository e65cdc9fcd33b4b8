/*
 * An Error, not an Exception, so handlers that catch Exception let it pass.
 */
package app.core

class NullArgumentError(message: String) : Error(message)
