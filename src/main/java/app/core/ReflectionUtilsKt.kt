/*
 * Rebuilds a reflective view of a function object from the Kotlin Metadata annotation on its
 * class. It returns null when that annotation or its data1 payload is missing. Otherwise it passes
 * the parsed proto, name resolver and type table to DescriptorLoader together with
 * LoadFunctionReference.
 */
package app.core

import kotlin.Metadata

@Suppress("UNCHECKED_CAST")
fun <R> FunctionBase<R>.reflect(): ReflectedFunction<R>? {

    val annotation = javaClass.getAnnotation(Metadata::class.java) ?: return null
    val data = annotation.data1.takeIf { it.isNotEmpty() } ?: return null
    val (nameResolver, proto) = MetadataReader.readFunctionData(data, annotation.data2)
    val packageFqName = MetadataVersion(annotation.metadataVersion, annotation.extraInt and 8 != 0)

    return ReflectedFunctionImpl(
        LocalContainer.EMPTY,
        DescriptorLoader.load(
            javaClass,
            proto,
            nameResolver,
            TypeTableReader(proto.typeTable),
            packageFqName,
            LoadFunctionReference
        )
    ) as ReflectedFunction<R>
}
