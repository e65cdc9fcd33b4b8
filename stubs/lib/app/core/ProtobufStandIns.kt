// Stand-ins for the protobuf-lite runtime types that the app/core copies ByteSequenceWrapper,
// MessageOrBuilder and StatusMessage name under renamed names no library serves. Only the members
// those copies call; no job uses them.
package app.core

/** Read access to a run of bytes. */
interface ByteSequence {
    fun byteAt(index: Int): Byte
    fun size(): Int
}

/** Immutable bytes, as ByteSequenceWrapper reads them. */
class ByteString2(private val bytes: ByteArray) {
    fun byteAt(index: Int): Byte = bytes[index]
    fun size(): Int = bytes.size
}

/** A message, as MessageOrBuilder.getDefaultInstanceForType returns it. */
interface LiteMessage

/** Implemented by StatusMessage. */
interface LiteMessageOrBuilder

/** Base of StatusMessage: answers the runtime through dynamicMethod and keeps default instances. */
abstract class GeneratedLiteMessage {
    abstract fun dynamicMethod(method: Int, arg: Any?, arg2: Any?): Any?

    companion object {
        private val defaults = java.util.concurrent.ConcurrentHashMap<Class<*>, GeneratedLiteMessage>()

        /** The message's schema as the runtime gets it: default instance, info string, objects. */
        @JvmStatic
        fun newMessageInfo(defaultInstance: GeneratedLiteMessage, info: String, objects: Array<Any?>): Any =
            arrayOf(defaultInstance, info, objects)

        @JvmStatic
        fun registerDefault(type: Class<*>, defaultInstance: GeneratedLiteMessage) {
            defaults[type] = defaultInstance
        }
    }
}

/** Status numbers of StatusMessage. */
object StatusCodes {
    @JvmStatic
    fun fromValue(value: Int): Int = value
}

/** The enum verifier StatusMessage hands to newMessageInfo. */
object StatusVerifier

/** The builder StatusMessage.dynamicMethod creates. */
class StatusMessageBuilder(@Suppress("UNUSED_PARAMETER") unused: Any?)
