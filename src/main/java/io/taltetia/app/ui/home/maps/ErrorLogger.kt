/*
 * Prints any throwable's stack trace to standard error and does nothing else.
 */
package io.taltetia.app.ui.home.maps

object ErrorLogger {
    fun logError( error: Throwable ) {
        error.printStackTrace( )
    }
}
