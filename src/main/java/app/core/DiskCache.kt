package app.core

import android.os.StatFs
import java.io.Closeable
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path
import okio.toOkioPath

interface DiskCache {

    /** The file system instance for the cache. */

    val fileSystem: FileSystem

    /** Open an editor for the entry with this [key]. */
    fun openEditor(key: String): Editor?

    /** Open a snapshot of the entry with this [key]. */
    fun openSnapshot(key: String): Snapshot?

    /** A snapshot of the values for an entry. */
    interface Snapshot : Closeable {

        /** The path of the data file of this entry. */
        val data: Path

        /** The path of the metadata file of this entry. */
        val metadata: Path

        /** Returns an editor for this snapshot's entry. */
        fun edit(): Editor?
    }

    /** Edits the values for an entry. */
    interface Editor {

        /** The path of the data file of this entry. */
        val data: Path

        /** The path of the metadata file of this entry. */
        val metadata: Path

        /** Commits this edit and returns a snapshot of the entry, or null if it cannot be read. */
        fun commitAndGet(): Snapshot?

        /** Aborts this edit. */
        fun abort()
    }

    class Builder {
        internal var fileSystem = FileSystem.SYSTEM
        internal var directory: Path? = null
        /**
         * Share of the volume's total size; 0.02 means 2%.
         */
        internal var maxSizePercent = 0.02
        internal var minSize = 10L * 1024 * 1024 // 10MB
        internal var maxSize = 250L * 1024 * 1024 // 250MB
        /**
         * Used only when maxSizePercent is 0 or below.
         */
        internal var fixedSize = 0L
        internal var dispatcher: CoroutineDispatcher = Dispatchers.IO

        fun setDirectory(directory: File) = apply {
            this.directory = directory.toOkioPath()
        }

        fun setDirectory(directory: Path) = apply {
            this.directory = directory
        }

        fun build(): DiskCache {
            val directory = this.directory
            // setDirectory must be called before build, or it throws IllegalStateException.
            checkNotNull(directory) { "directory == null" }
            // Example: a 64 GB volume at 0.02 gives about 1.28 GB, which is clamped down to 250MB.
            // A 200MB volume gives 4MB, which is raised to 10MB.
            val finalSize = if (maxSizePercent > 0.0) {
                try {
                    val stats = StatFs(directory.toFile().absolutePath)
                    // Share of the volume's total size, clamped within minSize and maxSize
                    (maxSizePercent * stats.blockCountLong * stats.blockSizeLong).toLong().coerceIn(minSize, maxSize)
                } catch (_: Exception) {
                    // StatFs throws for a path it cannot stat, such as a directory that does not
                    // exist yet.
                    minSize // Fallback
                }
            } else {
                fixedSize
            }
            return RealDiskCache(
                maxSize = finalSize,
                directory = directory,
                fileSystem = fileSystem,
                dispatcher = dispatcher
            )
        }
    }
}
