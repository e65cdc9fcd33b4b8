/*
 * Keeps a fixed table from builtin member paths to JVM names and derives a reverse lookup and name
 * sets from it.
 */
package app.core

/**
 * Maps special builtin members to the names they have on the JVM.
 */
object SpecialBuiltinMembers {
    /**
     * Returns the builtin names that are known under the JVM name [name1].
     */
    fun getBuiltinFunctionNamesByJvmName(name1: Name): List<Name> {
        // A name with no entry yields an empty list, not null.
        return jvmNameToBuiltins[name1] ?: emptyList()
    }

    val builtinToJvmNames = mapOf(
        BuiltinNames.Classes.enumType.childSafe("name") to Name.identifier("name"),
        BuiltinNames.Classes.enumType.childSafe("ordinal") to Name.identifier("ordinal"),
        BuiltinNames.Classes.collection.child("size") to Name.identifier(
            "size"
        ),
        BuiltinNames.Classes.map.child("size") to Name.identifier(
            "size"
        ),
        BuiltinNames.Classes.charSequence.childSafe("length") to Name.identifier("length"),
        BuiltinNames.Classes.map.child("keys") to Name.identifier("keySet"),
        BuiltinNames.Classes.map.child("values") to Name.identifier("values"),
        BuiltinNames.Classes.map.child("entries") to Name.identifier("entrySet")
    )

    /**
     * Groups builtin short names by JVM name and removes duplicates. Collection size and map size
     * both map to size, so size gives a one-element list holding size, and keySet gives the list
     * holding keys.
     */
    private val jvmNameToBuiltins = builtinToJvmNames.map {
        Pair(
            it.key.shortName(),
            it.value
        )
    }.groupBy({ it.second }, { it.first }).mapValues { it.value.distinct() }

    val builtinFqNames = builtinToJvmNames.keys

    /**
     * Holds the builtin short names, such as keys and entries, not the JVM names keySet and
     * entrySet; the set merges the two size entries.
     */
    val jvmNames = builtinFqNames.map { it.shortName() }.toSet()
}
