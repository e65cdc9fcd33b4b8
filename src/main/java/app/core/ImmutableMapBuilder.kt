package app.core

import java.util.Collections

/** Builds an unmodifiable map that keeps the order its entries were put in. */
class ImmutableMapBuilder<K, V> private constructor(expectedSize: Int) {

    private val entries = LinkedHashMap<K, V>(expectedSize * 4 / 3 + 1)

    fun put(key: K, value: V): ImmutableMapBuilder<K, V> {
        entries[key] = value
        return this
    }

    fun build(): Map<K, V> = Collections.unmodifiableMap(entries)

    companion object {
        @JvmStatic
        fun <K, V> withExpectedSize(expectedSize: Int) = ImmutableMapBuilder<K, V>(expectedSize)
    }
}
