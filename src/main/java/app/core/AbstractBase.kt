/*
 * Declares AbstractBase, an empty sealed class with no members of its own.
 */
package app.core

sealed class AbstractBase
