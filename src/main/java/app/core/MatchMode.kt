/*
 * Lists three match modes: exact, inexact and automatic.
 */
package app.core

enum class MatchMode {
    EXACT,
    INEXACT,
    AUTOMATIC
}
