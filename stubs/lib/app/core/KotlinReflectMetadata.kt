// Stand-ins for renamed parts of Kotlin reflection (kotlin-reflect) that read metadata and reflect
// functions, properties and Java members, as app.core's copies QualifiedNameResolver,
// ReflectionUtilsKt, LoadFunctionReference, FunctionInvokersKt, BuiltInsLoader, JavaFieldDescriptor
// and JavaTypeKt name them and that exist nowhere else: StringTableProto, QualifiedNameTableProto,
// FunctionProto, TypeTableProto, TypeTableReader, MetadataReader, MetadataVersion, DescriptorLoader,
// MemberLoader, FunctionRef, DeclarationOwner, Reflections, FunctionBase, ReflectedFunction,
// ReflectedFunctionImpl, LocalContainer, LambdaBase, PropertyReference, MutablePropertyReference,
// ReflectedType, ReflectedTypeImpl, JavaMemberBase. No job uses them; only the members those copies
// call, with plain bodies.
package app.core

import java.lang.reflect.Member
import java.lang.reflect.Type

class StringTableProto(private val strings: List<String>) {
    fun getString(index: Int) = strings[index]
}

class QualifiedNameTableProto(private val names: List<QualifiedName>) {
    fun get(index: Int) = names[index]

    /** A name's last part (an index into the strings), its kind and its parent's index (-1: none). */
    class QualifiedName(val parentIndex: Int, val stringIndex: Int, val kind: Kind?) {
        enum class Kind { CLASS, PACKAGE, LOCAL }
    }
}

class TypeTableProto

/** A function's metadata: its serialized form and its types. */
class FunctionProto(val data: Array<String>, val typeTable: TypeTableProto = TypeTableProto())

class TypeTableReader(val typeTable: TypeTableProto)

class MetadataVersion(val numbers: IntArray, val isStrictSemantics: Boolean)

object MetadataReader {
    /** The names [strings] hold, and the function [data] describes. */
    fun readFunctionData(data: Array<String>, strings: Array<String>): Pair<StringTable, FunctionProto> =
        QualifiedNameResolver(StringTableProto(strings.toList()), QualifiedNameTableProto(emptyList())) to FunctionProto(data)
}

interface MemberLoader {
    fun loadFunction(proto: FunctionProto): FunctionDescriptor
}

object DescriptorLoader {
    /** The descriptor of the function [proto] describes in [jClass]; none is loaded here. */
    fun load(
        jClass: Class<*>,
        proto: FunctionProto,
        nameResolver: StringTable,
        typeTable: TypeTableReader,
        metadataVersion: MetadataVersion,
        loader: (MemberLoader, FunctionProto) -> FunctionDescriptor,
    ): FunctionDescriptor? = null
}

/** A function reference: its arity, name, owner and JVM signature. */
abstract class FunctionRef(val arity: Int) {
    abstract fun getName(): String

    abstract fun getOwner(): DeclarationOwner

    abstract fun getSignature(): String
}

class DeclarationOwner(val jClass: Class<*>)

object Reflections {
    fun getKotlinClass(jClass: Class<*>) = DeclarationOwner(jClass)
}

typealias FunctionBase<R> = Function<R>

interface ReflectedFunction<out R>

class ReflectedFunctionImpl(val container: LocalContainer, val descriptor: FunctionDescriptor?) : ReflectedFunction<Any?>

enum class LocalContainer { EMPTY }

abstract class LambdaBase<out R>(val arity: Int) : () -> R

fun <T> LazyValue<T>.getValue(): T = value

interface PropertyReference<out T> {
    operator fun invoke(): T
}

interface MutablePropertyReference<T> : PropertyReference<T>

interface ReflectedType {
    companion object {
        fun create(type: Type): ReflectedType = ReflectedTypeImpl(type)
    }
}

class ReflectedTypeImpl(private val type: Type?) : ReflectedType {
    fun findJavaType(): Type? = type
}

fun computeJavaType(type: ReflectedType): Type = Any::class.java

abstract class JavaMemberBase {
    abstract val javaField: Member
}
