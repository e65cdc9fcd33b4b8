/*
 * Merges the names of several member scopes into one set.
 */
package app.core

fun Iterable<MemberScope>.collectNames(): MutableSet<Name>? {
    val result = HashSet<Name>()
    for (declaredMemberScope in this) {
        // One scope returning null makes the whole result null. An empty iterable gives an empty
        // set.
        val names = declaredMemberScope.getNames() ?: return null
        result.addAll(names)
    }

    return result
}
