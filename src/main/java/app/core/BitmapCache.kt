/*
 * Bitmap cache keyed by a string plus string extras, with a builder that assembles it in two
 * tiers. The builder picks one policy, fast or no-op, and gives that same instance to both tiers.
 * It sits behind the first level, either as the weak cache of a size-limited cache or inside a
 * pass-through one, and it is also the second level itself.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

interface BitmapCache {
    fun get(key: Key): Value?

    fun put(key: Key, value: Value)

    fun trim(level: Int)

    /**
     * Parcelable; data-class equality covers both the key string and the extras map.
     */
    data class Key(
        val key: String,
        val extras: Map<String, String> = emptyMap(),
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        // Wire order is key, entry count, then each name and value; createFromParcel must read
        // them in this same order.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            dest.writeInt(extras.size)
            extras.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Key> {
                override fun createFromParcel(parcel: Parcel): Key {
                    val key = parcel.readString()
                    val mapSize = parcel.readInt()
                    val extras = LinkedHashMap<String, String>(mapSize)
                    repeat(mapSize) {
                        // A null string read here throws, as does a null key at the end.
                        extras[parcel.readString()!!] = parcel.readString()!!
                    }
                    return Key(key!!, extras)
                }

                override fun newArray(size: Int): Array<Key?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Value(
        val bitmap: Bitmap,
        val extras: Map<String, Any>,
    )

    class BitmapCacheBuilder(
        private val context: Context
    ) {
        var useMemoryLimit = true

        /**
         * A ratio above zero sizes the first tier from device memory; zero or less falls back to
         * fallbackSize.
         */
        var memoryRatio = MemoryUtils.getDefaultRatio(context = context)

        var fallbackSize = 0

        var useFastPolicy = true

        fun build(): BitmapCache {
            val cachePolicy = when {
                useFastPolicy -> FastCachePolicy()
                else -> NoOpCache()
            }
            return TieredMemoryCache(
                level1 = when {
                    useMemoryLimit -> {
                        // Example: with memoryRatio 0 and the default fallbackSize 0, maxSize is
                        // 0, so the first tier is a pass-through cache even though useMemoryLimit
                        // is true.
                        val maxSize = when {
                            memoryRatio > 0.0 -> MemoryUtils.calculateCacheSize(
                                context = context,
                                memoryRatio = memoryRatio
                            )

                            else -> fallbackSize
                        }
                        when {
                            maxSize > 0 -> BitmapMemoryCache(maxSize = maxSize, weakMemoryCache = cachePolicy)
                            else -> PassThroughMemoryCache(cachePolicy = cachePolicy)
                        }
                    }

                    else -> PassThroughMemoryCache(cachePolicy = cachePolicy)
                },
                level2 = cachePolicy
            )
        }
    }
}
