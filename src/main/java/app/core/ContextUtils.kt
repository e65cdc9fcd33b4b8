package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.pandulapeter.beagle.core.util.model.SerializableLogEntry
import java.io.File

object ContextUtils {

    fun getDrawable(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    fun checkPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    /** Where the debug menu's log entries are kept on disk, one file each (LogManager reads them). */
    fun getLogDirectory(context: Context) = File(context.filesDir, "logs")

    /** The log entry a file holds, or null when it can't be read as one. */
    fun readLogEntry(file: File): SerializableLogEntry? =
        runCatching { Gson().fromJson(file.readText(), SerializableLogEntry::class.java) }.getOrNull()
}
