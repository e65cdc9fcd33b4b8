// Stand-ins for the serializer framework that the app/core fragment PrimitiveArraySerializers (a
// copy of a JSON library's primitive-array serializers) names under names no library serves. Only
// the members that file calls or overrides; no job uses them.
package app.core

import java.io.IOException
import java.lang.reflect.Type

/** A serializer of T. */
abstract class Serializer<T>

/** Serializer of values of [handledType], with the schema helpers the array serializers use. */
abstract class BaseSerializer<T>(val handledType: Class<T>) : Serializer<T>() {
    @Throws(IOException::class)
    abstract fun serialize(value: T, gen: OutputGenerator, provider: SerializerContext)

    @Throws(IOException::class)
    open fun serializeWithType(value: T, gen: OutputGenerator, provider: SerializerContext, typeSer: TypeInfoSerializer) =
        serialize(value, gen, provider)

    open fun isEmpty(provider: SerializerContext, value: T): Boolean = value == null

    @Throws(MappingException::class)
    open fun acceptJsonFormatVisitor(visitor: FormatVisitor, typeHint: ValueType) {}

    open fun getSchema(provider: SerializerContext, typeHint: Type): JsonTreeNode = createSchemaNode("string")

    protected fun createSchemaNode(type: String): ObjectTreeNode = ObjectTreeNode().put("type", type)

    protected fun createSchemaNode(type: String, isOptional: Boolean): ObjectTreeNode = createSchemaNode(type)

    @Throws(MappingException::class)
    protected fun visitArrayFormat(visitor: FormatVisitor, typeHint: ValueType, itemType: FormatType) {}
}

/** A serializer of containers, which may take a serializer for type information. */
abstract class ContainerValueSerializer<T>(handledType: Class<T>) : BaseSerializer<T>(handledType) {
    abstract fun withValueTypeSerializer(typeSer: TypeInfoSerializer): ContainerValueSerializer<*>
}

/** Base of the array serializers: an optional property, and whether one element is written bare. */
abstract class BaseArraySerializer<T> : ContainerValueSerializer<T> {
    protected val property: Property?
    protected val unwrapSingle: Boolean?

    constructor(handledType: Class<T>) : super(handledType) {
        property = null
        unwrapSingle = null
    }

    constructor(src: BaseArraySerializer<*>, property: Property?, unwrapSingle: Boolean?) :
        super(@Suppress("UNCHECKED_CAST") (src.handledType as Class<T>)) {
        this.property = property
        this.unwrapSingle = unwrapSingle
    }

    abstract fun withResolved(property: Property?, unwrapSingle: Boolean?): Serializer<*>

    @Throws(IOException::class)
    abstract fun writeContents(value: T, gen: OutputGenerator, provider: SerializerContext)

    protected fun shouldUnwrapSingle(provider: SerializerContext): Boolean = unwrapSingle == true
}

/** Serializer of byte arrays, one number per byte. */
class BytesSerializer : BaseSerializer<ByteArray>(ByteArray::class.java) {
    override fun serialize(value: ByteArray, gen: OutputGenerator, provider: SerializerContext) {
        gen.writeStartArray(value, value.size)
        value.forEach { gen.writeNumber(it.toInt()) }
        gen.writeEndArray()
    }
}

/** Where serializers write. */
interface OutputGenerator {
    @Throws(IOException::class) fun writeStartArray(forValue: Any, size: Int)
    @Throws(IOException::class) fun writeEndArray()
    @Throws(IOException::class) fun writeArray(array: IntArray, offset: Int, length: Int)
    @Throws(IOException::class) fun writeArray(array: LongArray, offset: Int, length: Int)
    @Throws(IOException::class) fun writeArray(array: DoubleArray, offset: Int, length: Int)
    @Throws(IOException::class) fun writeNumber(value: Int)
    @Throws(IOException::class) fun writeNumber(value: Long)
    @Throws(IOException::class) fun writeNumber(value: Float)
    @Throws(IOException::class) fun writeNumber(value: Double)
    @Throws(IOException::class) fun writeBoolean(value: Boolean)
    @Throws(IOException::class) fun writeString(text: CharArray, offset: Int, length: Int)
}

/** Options of a serialization run. */
interface SerializerContext {
    fun isEnabled(option: SerializationOption): Boolean
}

enum class SerializationOption { WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS }

/** Writes type ids around a value. */
interface TypeInfoSerializer {
    fun typeIdFor(value: Any, token: Token): TypeIdToken
    @Throws(IOException::class) fun writePrefix(gen: OutputGenerator, typeId: TypeIdToken): TypeIdToken
    @Throws(IOException::class) fun writeSuffix(gen: OutputGenerator, typeId: TypeIdToken): TypeIdToken
}

class TypeIdToken(val value: Any, val token: Token)

enum class Token { START_ARRAY, VALUE_STRING }

/** The property a serializer is resolved for. */
interface Property

/** Marks the standard serializers. */
annotation class StandardImpl

/** A value type, and the registry that makes simple ones. */
class ValueType(val rawClass: Class<*>)

class TypeRegistry {
    fun simpleType(type: Class<*>): ValueType = ValueType(type)

    companion object {
        private val DEFAULT = TypeRegistry()

        @JvmStatic
        fun getDefault(): TypeRegistry = DEFAULT
    }
}

/** Receives the format of a serialized value. */
interface FormatVisitor

class MappingException(message: String) : IOException(message)

enum class FormatType { INTEGER, NUMBER, STRING, BOOLEAN }

/** Schema tree nodes. */
abstract class JsonTreeNode

class ObjectTreeNode : JsonTreeNode() {
    val fields = LinkedHashMap<String, Any>()

    fun put(name: String, value: String): ObjectTreeNode = apply { fields[name] = value }

    fun set(name: String, value: JsonTreeNode): JsonTreeNode = apply { fields[name] = value }
}
