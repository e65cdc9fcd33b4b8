/*
 * Distinct MessageException subtype that callers can catch by type alone.
 */
package app.core

class MissingConfigurationException: MessageException()
