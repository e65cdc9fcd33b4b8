/*
 * Keeps bitmaps in a strong LRU cache, whose budget counts the sizes BitmapSizer reports, and
 * backs it with a WeakMemoryCache. Any entry that leaves the LRU, whether evicted, replaced,
 * removed or cleared, goes to the weak cache through entryRemoved. A bitmap larger than the whole
 * budget goes to the weak cache directly. trim answers memory-pressure levels by clearing or
 * halving the LRU.
 */
package app.core

import android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.graphics.Bitmap
import androidx.collection.LruCache

internal class BitmapMemoryCache(
    maxSize: Int,
    private val weakMemoryCache: WeakMemoryCache
) : BitmapCacheStore {

    /**
     * Passing this lets entryRemoved reach weakMemoryCache.
     */
    private val lruCache = BitmapLruCache(maxSize, this)

    override fun trim(level: Int) {
        when {
            level >= TRIM_MEMORY_BACKGROUND ->
                clearCache()
            // Levels from TRIM_MEMORY_RUNNING_LOW up to just below TRIM_MEMORY_UI_HIDDEN halve the
            // current size, dropping least recently used entries first. For example, a cache
            // holding 8,000 units trims to 4,000.
            TRIM_MEMORY_RUNNING_LOW <= level && level < TRIM_MEMORY_UI_HIDDEN ->
                lruCache.trimToSize(size / 2)
        }
    }

    override fun get(key: BitmapCache.Key): BitmapCache.Value? {
        val value = lruCache.get(key)
        return if (value == null) null else BitmapCache.Value(
            bitmap = value.bitmap,
            extras = value.extras
        )
    }

    override fun put(key: BitmapCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val valueSize = BitmapSizer.sizeOf(bitmap)
        // An entry sized exactly maxSize still fits in the LRU, though it may evict everything
        // else.
        if (valueSize <= maxSize) {
            lruCache.put(key, CacheEntry(bitmap, extras, valueSize))
        } else {
            // Too large for the strong cache: keep only a weak reference
            lruCache.remove(key)
            // The remove above has already passed any older entry for this key to the weak cache,
            // so the new bitmap is written there after it.
            weakMemoryCache.put(key, bitmap, extras, valueSize)
        }
    }

    fun clearCache() {
        lruCache.evictAll()
    }

    val maxSize
        get() = lruCache.maxSize()

    val size
        get() = lruCache.size()

    private class CacheEntry(
        val bitmap: Bitmap,
        val extras: Map<String, Any>,
        val size: Int
    )

    private class BitmapLruCache(
        maxSize: Int,
        private val memoryCache: BitmapMemoryCache
    ) : LruCache<BitmapCache.Key, CacheEntry>(maxSize) {

        override fun sizeOf(
            key: BitmapCache.Key,
            value: CacheEntry
        ): Int = value.size

        // Removed entries move on to the weak cache
        override fun entryRemoved(
            evicted: Boolean,
            key: BitmapCache.Key,
            oldValue: CacheEntry,
            newValue: CacheEntry?
        ) {
            memoryCache.weakMemoryCache.put(key, oldValue.bitmap, oldValue.extras, oldValue.size)
        }
    }
}
