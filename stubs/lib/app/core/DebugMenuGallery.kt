// Stand-ins for the debug-menu library's media gallery (com.pandulapeter.beagle, not served) as
// app.core's GalleryViewModel, FileViewHolder and MediaCaptureHelper name it: the gallery's list
// items, the folder its captures are kept in, the settings its date headers read, the capture time
// stamp and the screen recorder (which records nothing: no capture runs under the host). Only the
// members those copies call; no job uses them.
package app.core

import android.app.Activity
import android.content.Context
import java.io.File

interface GalleryItem {
    val lastModified: Long
}

object GalleryHeader {
    class Item(override val lastModified: Long) : GalleryItem
}

object GalleryImage {
    class Item(val name: String, val isSelected: Boolean, val isInSelectionMode: Boolean, override val lastModified: Long) : GalleryItem
}

object GalleryVideo {
    class Item(val name: String, val isSelected: Boolean, val isInSelectionMode: Boolean, override val lastModified: Long) : GalleryItem
}

fun getMediaDirectory(context: Context): File = File(context.filesDir, "media")

fun Context.getMediaFolder(): File = getMediaDirectory(this)

object CoreProvider {
    val implementation = Implementation

    object Implementation {
        val settings = Settings
    }

    object Settings {
        val dateHeaderFormat: ((Long) -> CharSequence)? = null
    }
}

fun currentTimestamp(): Long = System.currentTimeMillis()

object AudioViewerRecorder {
    fun recordScreen(activity: Activity, fileName: String) {}

    fun takeScreenshot(activity: Activity, fileName: String) {}
}
