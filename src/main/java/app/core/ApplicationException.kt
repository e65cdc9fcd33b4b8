/*
 * Unchecked exception with an optional message, passed straight to RuntimeException.
 */
package app.core

class ApplicationException : RuntimeException {
    constructor() : super()

    constructor(message: String?) : super(message)
}
