package app.core

/**
 * Immutable model for a section header.
 */
data class SectionHeaderModule(
    val title: TextValue,
    override val id: String
) : Copyable<SectionHeaderModule>
