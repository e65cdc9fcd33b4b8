/*
 * Orders files newest first by comparing modification times in reverse.
 */
package app.core

import java.io.File

class ModifiedTimeComparator : Comparator<File> {
    override fun compare(a: File, b: File): Int {
        return compareValues(b.lastModified(), a.lastModified())
    }
}
