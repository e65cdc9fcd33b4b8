/*
 * Anything with a string id and a TextValue title.
 */
package app.core

interface Titled {
    val id: String
    val title: TextValue
}
