/*
 * Wraps an IllegalAccessException as the cause of a new Exception.
 */
package app.core

public class ReflectiveAccessException(cause: IllegalAccessException) : Exception(cause)
