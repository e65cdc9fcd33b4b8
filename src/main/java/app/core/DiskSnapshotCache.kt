/*
 * Adapts an LRU disk store to the DiskCache interface. Caller keys are hashed first, then used to
 * open snapshots for reading or editors for writing. Each wrapper exposes an entry's two files as
 * metadata and data paths. Editors commit into new snapshots, and snapshots can reopen editors.
 */
package app.core

import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

class DiskSnapshotCache(
    private val maxSizeBytes: Long,
    val directory: Path,
    fileSystem: FileSystem,
    cleanupDispatcher: CoroutineDispatcher,
) : DiskCache {

    val maxSize: Long get() = maxSizeBytes

    /**
     * Each entry holds two files, index 0 for metadata and index 1 for data, and the wrappers
     * below depend on this order.
     */
    val diskLruCache = LruDiskStore(
        fileSystem = fileSystem,
        directory = directory,
        cleanupDispatcher = cleanupDispatcher,
        maxSize = maxSize,
        appVersion = 1,
        valueCount = 2
    )

    override fun openSnapshot(key: String): DiskCache.Snapshot? {
        return diskLruCache.getSnapshot(hashKey(key))?.let(::Snapshot)
    }

    override fun openEditor(key: String): DiskCache.Editor? {
        return diskLruCache.edit(hashKey(key))?.let(::Editor)
    }

    override val fileSystem: FileSystem = fileSystem

    /**
     * SHA-256 hex yields a fixed 64-character name for any key, so raw key text never becomes a
     * file name.
     */
    fun hashKey(key: String): String {
        return key.encodeUtf8().sha256().hex()
    }

    class Snapshot(val snapshot: LruDiskStore.Snapshot) : DiskCache.Snapshot {
        override val metadata: Path get() = snapshot.file(0)
        override val data: Path get() = snapshot.file(1)
        override fun edit(): Editor? = snapshot.edit()?.let(::Editor)
        override fun close() = snapshot.close()
    }

    class Editor(val editor: LruDiskStore.Editor) : DiskCache.Editor {
        override val metadata: Path get() = editor.file(0)
        override val data: Path get() = editor.file(1)
        override fun commitAndGet(): Snapshot? = editor.commitAndGet()?.let(::Snapshot)
        override fun abort() = editor.abort()
    }

    companion object
}
