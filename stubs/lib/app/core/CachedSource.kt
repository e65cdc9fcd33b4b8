// Stand-in for a renamed image-loader type (app.core's FileCacheSnapshot extends it): a cached
// image's bytes and metadata.
package app.core

import okio.BufferedSource
import okio.FileSystem
import java.io.Closeable

abstract class CachedSource : Closeable {
    abstract val fileSystem: FileSystem
    abstract val metadata: Metadata

    abstract fun openSource(): BufferedSource

    abstract class Metadata
}

/** Closes, ignoring a failure to close. */
fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        throw e
    } catch (_: Exception) {
    }
}
