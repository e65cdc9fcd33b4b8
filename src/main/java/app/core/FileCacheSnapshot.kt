/*
 * Exposes a cached file as a CachedSource that opens one buffered okio source on first request and
 * returns that same source afterwards. Both methods lock on the instance. The close method marks
 * it closed and quietly closes the source and the optional closeable, after which openSource
 * throws IllegalStateException.
 */
package app.core

import java.io.Closeable
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer

class FileCacheSnapshot(
    private val file: Path,
    override val fileSystem: FileSystem,
    val diskCacheKey: String,
    private val closeable: Closeable?,
    override val metadata: CachedSource.Metadata
) : CachedSource() {
    private var source: BufferedSource? = null
    private var closed = false

    @Synchronized
    override fun openSource(): BufferedSource {
        checkNotClosed()
        val bs = source

        if (bs == null) {
            val src = fileSystem.source(file).buffer()
            source = src
            return src
        }

        return bs
    }

    private fun checkNotClosed() {
        check(!closed) { "closed" }
    }

    @Synchronized
    override fun close() {
        closed = true
        source?.closeQuietly()
        closeable?.closeQuietly()
    }
}
