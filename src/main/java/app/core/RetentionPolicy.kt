/*
 * Lists three retention levels: RUNTIME, BINARY and SOURCE.
 */
package app.core

enum class RetentionPolicy {
    RUNTIME,
    BINARY,
    SOURCE,
}
