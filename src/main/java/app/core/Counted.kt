/*
 * Gives implementing types a single integer count.
 */
package app.core

interface Counted {
    val count: Int
}
