/*
 * An open StringSearcher subclass that adds no members of its own.
 */
package app.core

open class TreeLeaf : StringSearcher()
