/*
 * Builds a signature string for a reflected Method from its name, its parameter descriptors in
 * parentheses, and then its return type descriptor.
 */
package app.core

import java.lang.reflect.Method

internal object MethodSignatures {
    @JvmStatic
    fun signatureOf(method: Method): String = computeSignature(method)
    @JvmStatic
    fun computeSignature(signature: Method): String {
        val sb = StringBuilder()
        sb.append(signature.name)
        // The empty separator joins descriptors directly; a method with no parameters yields just
        // "()".
        sb.append(signature.parameterTypes.joinToString("", "(", ")") { ClassDescriptors.descriptorOf(it) })
        sb.append(ClassDescriptors.descriptorOf(signature.returnType))
        return sb.toString()
    }
}
