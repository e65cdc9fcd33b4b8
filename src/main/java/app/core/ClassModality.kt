/*
 * Enumerates four class modalities and maps a set of boolean flags to one of them.
 */
package app.core

enum class ClassModality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    companion object {
        /**
         * Flags are checked in priority order, so isSealed=true with isAbstract=true gives SEALED,
         * and all false gives FINAL.
         */
        fun fromFlags(isSealed: Boolean, isAbstract: Boolean, isOpen: Boolean) = when {
            isSealed -> ClassModality.SEALED
            isAbstract -> ClassModality.ABSTRACT
            isOpen -> OPEN
            else -> FINAL
        }
    }
}
