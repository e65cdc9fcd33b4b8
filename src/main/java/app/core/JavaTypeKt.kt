/*
 * Resolves a ReflectedType to a Java Type, computing it when lookup returns null.
 */
package app.core

import java.lang.reflect.Type

fun ReflectedType.getJavaType(): Type {
    return (this as ReflectedTypeImpl).findJavaType() ?: computeJavaType(this)
}
