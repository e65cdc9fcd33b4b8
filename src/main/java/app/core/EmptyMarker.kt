package app.core

/**
 * Empty open base class.
 */
open class EmptyMarker
