/*
 * Singleton that only overrides toString to return a fixed qualified name.
 */
package app.core

object NullRequestData {
    override fun toString(): String = "coil.request.NullRequestData"
}
