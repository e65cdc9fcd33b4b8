/*
 * Declares an abstract subclass of ContextBase that adds no members of its own.
 */
package app.core

abstract class AbstractContextBase : ContextBase()
