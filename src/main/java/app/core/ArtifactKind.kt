/*
 * Enumerates the two artifact kinds, SOURCE and BINARY.
 */
package app.core

enum class ArtifactKind {
    SOURCE,
    BINARY
}
