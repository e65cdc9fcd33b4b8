/*
 * Names the two kinds of item, LICENSES and EXTENSIONS.
 */
package app.core

enum class ItemKind {
    LICENSES,
    EXTENSIONS,
}
