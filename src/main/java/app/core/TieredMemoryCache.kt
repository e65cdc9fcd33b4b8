/*
 * Puts two caches behind nv3. Calls to a go to both caches, lookups try strongMemoryCache before
 * weakMemoryCache, and writes go only to strongMemoryCache.
 */
package app.core

import app.core.e
import app.core.h06
import app.core.nv3
import app.core.o27

internal class TieredMemoryCache(
    private val strongMemoryCache: h06,
    private val weakMemoryCache: o27,
) : nv3 {
    override fun a(level: Int) {
        strongMemoryCache.a(level)
        weakMemoryCache.a(level)
    }

    override fun b(key: nv3.b): nv3.c? {
        return strongMemoryCache.b(key) ?: weakMemoryCache.b(key)
    }

    override fun c(key: nv3.b, value: nv3.c) {
        strongMemoryCache.c(nv3.b.b(key, null, e.b(key.c()), 1, null), value.a(), e.b(value.b()))
    }
}
