package app.core

/**
 * Provides mapping between [kotlin.Int] values and strings.
 */
interface StringTable {
    /**
     * All three lookups are keyed by the same integer index.
     */
    fun getString(index: Int): String

    fun getQualifiedName(index: Int): String

    fun isLocalName(index: Int): Boolean
}
