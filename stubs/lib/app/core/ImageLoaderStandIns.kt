// Stand-ins for image-loader (Coil) internals that app.core's copies of the image loader name and
// that Coil does not serve publicly in the shape they call: the disk cache DiskCache builds, EXIF
// reading (ExifTransformer), the empty fetcher (Fetcher), the request and its listener
// (ImageRequestListener, RequestUtilsKt), the fetch result MimeDataSource extends (Coil's is
// sealed), the display-sized resolver (Coil's is internal) and a drawable lookup. Only the members
// those copies call; no job uses them.
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.exifinterface.media.ExifInterface
import java.io.FilterInputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineDispatcher
import okio.FileSystem
import okio.Path

/** The cache DiskCache.Builder builds; it keeps no entries. */
class RealDiskCache(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    val dispatcher: CoroutineDispatcher,
) : DiskCache {
    override fun openEditor(key: String): DiskCache.Editor? = null

    override fun openSnapshot(key: String): DiskCache.Snapshot? = null
}

/** An image's EXIF orientation: its rotation in degrees and whether it is mirrored. */
class ExifInfo(private val rotation: Int, val isFlipped: Boolean) {
    fun getRotation(): Int = rotation

    companion object {
        val DEFAULT = ExifInfo(0, false)
    }
}

class ExifStream(source: InputStream) : FilterInputStream(source)

class ExifReader(stream: ExifStream) {
    private val exif = ExifInterface(stream)

    fun readOrientation(): Int = exif.rotationDegrees

    fun readFlipped(): Boolean = exif.isFlipped
}

fun isRotated(info: ExifInfo): Boolean = info.getRotation() > 0

fun isSwapped(info: ExifInfo): Boolean = info.getRotation() == 90 || info.getRotation() == 270

fun configOf(bitmap: Bitmap): Bitmap.Config = bitmap.config ?: Bitmap.Config.ARGB_8888

/** The fetcher that answers every request with one value. */
class EmptyFetcher(private val value: Any) : Fetcher<Any> {
    override fun fetch(request: TypeSubstitution2): Any = value
}

object FetcherDefaults {
    fun empty(): Any = Unit
}

/** A request ImageRequestListener follows, and the stages its listener is told of. */
class LoadRequest {
    interface Listener {
        fun onStart(request: LoadRequest, info: StartInfo) {}

        fun onCancel(request: LoadRequest) {}

        fun onError(request: LoadRequest, error: ErrorInfo) {}

        fun onRequestStart(request: LoadRequest) {}
    }
}

class StartInfo

/** What MimeDataSource is: the result of a fetch. */
abstract class FetchResult

/** An image request as RequestUtilsKt reads it. */
class ImageRequest(
    val context: Context,
    val precision: Precision,
    val defined: coil.request.DefinedRequestOptions,
    val sizeResolver: coil.size.SizeResolver,
    val target: coil.target.Target?,
)

/** The display-sized resolver RequestUtilsKt checks for (Coil's is internal). */
abstract class DisplaySizeResolver : coil.size.SizeResolver

object DrawableUtils {
    fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
