/*
 * Enumerates kinds of class declaration, with one check grouping objects and enum entries.
 */
package app.core

public enum class ClassKind {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT;

    public fun isObjectOrEnumEntry(): Boolean = this == OBJECT || this == ENUM_ENTRY
}
