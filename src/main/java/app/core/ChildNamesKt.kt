/*
 * String overloads wrap each name with Name.identifier before appending it as a child; the unsafe
 * variant then converts the result with toSafe.
 */
package app.core

fun FqName.child(name: String) = childByName(name)

fun FqNameUnsafe.childSafe(name: String) = childSafeByName(name)

fun FqName.childByName(name: String): FqName = child(Name.identifier(name))

fun FqNameUnsafe.childSafeByName(name: String): FqName = child(Name.identifier(name)).toSafe()
