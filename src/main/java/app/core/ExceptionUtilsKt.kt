/*
 * Rethrows the stored error of a failed outcome; any other outcome returns normally.
 */
package app.core

fun Outcome<*>.unwrapAndThrow() {
    if (this is FailedOutcome) {
        throw this.error
    }
}
