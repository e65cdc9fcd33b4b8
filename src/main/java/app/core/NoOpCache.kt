package app.core

import android.graphics.Bitmap

/**
 * An image cache that stores nothing and never returns a hit.
 */
class NoOpCache : ImageCache {
    override fun get(key: BitmapCache.Key): BitmapCache.Value? {
        return null
    }

    /**
     * The bitmap is dropped and trim does nothing, so get always misses.
     */
    override fun put(key: BitmapCache.Key, bitmap: Bitmap, params: Map<String, Any?>, tag: Int) {
    }

    override fun trim(level: Int) {
    }
}
