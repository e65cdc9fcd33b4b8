package app.core

/**
 * Relies entirely on the default implementations of [TypeSystem].
 */
object TypeSystemDelegate : TypeSystem
