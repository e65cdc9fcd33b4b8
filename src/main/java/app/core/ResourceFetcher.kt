/*
 * Loads an image from an android.resource URI whose authority is a package name and whose first
 * path segment is a numeric resource id. The Factory accepts only that scheme and builds one
 * fetcher per URI. fetch() resolves that package's Resources and reads the resource's file path to
 * choose a MIME type. It then returns a drawable for XML resources and a buffered byte stream for
 * all others.
 */
package app.core

import android.content.ContentResolver
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.TypedValue
import android.webkit.MimeTypeMap
import okio.buffer
import okio.source

/**
 * An [ImageFetcher] that loads `android.resource://[package]/[resource id]` URIs.
 */
class ResourceFetcher(
    data: Uri,
    private val options: Options,
) : ImageFetcher {

    private val uri = data

    override suspend fun fetch(): FetchResult {
        val authority = uri.authority?.takeIf { it.isNotBlank() }
            ?: throwInvalidUri(uri)
        // A first segment of "123" yields id 123, while a name such as "icon" fails toIntOrNull
        // and throws.
        val id = uri.pathSegments.firstOrNull()?.toIntOrNull()
            ?: throwInvalidUri(uri)

        val context = options.context
        // For another package, PackageManager supplies its Resources and throws if that package is
        // not installed.
        val resources = if (authority == context.packageName) {
            context.resources
        } else {
            context.packageManager.getResourcesForApplication(authority)
        }

        // Determine the MIME type of the file.
        val typedValue = TypedValue()
        resources.getValue(id, typedValue, true)
        val path = typedValue.string
        // Only the part from the last slash is looked up, so res/drawable/icon.xml becomes
        // /icon.xml.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromUrl(path.substring(path.lastIndexOf('/')))

        val drawable = if (mimeType == "text/xml") {
            // XML resources are loaded as drawables; vector drawables are rasterized to bitmaps.
            var d = if (authority == context.packageName) {
                context.getDrawableCompat(id)
            } else {
                context.getXmlDrawableCompat(resources, id)
            }
            val isVector = d.isVector()
            // Only vectors are redrawn to a bitmap of the requested size and marked isSampled, and
            // other XML drawables are returned as loaded.
            if (isVector) {
                val bitmap = DrawableUtils.convertToBitmap(d, options.config, options.size, options.scale, options.allowInexactSize)
                d = BitmapDrawable(context.resources, bitmap)
            }
            DrawableResult(drawable = d, isSampled = isVector, dataSource = DataSource.DISK)
        } else {
            val rawTypedValue = TypedValue()
            val source = resources.openRawResource(id, rawTypedValue)
                .source()
                .buffer()
            // The density that openRawResource writes into the second TypedValue travels with the
            // stream in PackageResourceInfo.
            val density = rawTypedValue.density
            MimeDataSource(
                source = createImageSource(source, context, PackageResourceInfo(authority, id, density)),
                mimeType = mimeType,
                dataSource = DataSource.DISK,
            )
        }

        return drawable
    }

    fun throwInvalidUri(data: Uri): Nothing {
        throw IllegalStateException("Invalid android.resource URI: $data")
    }

    class Factory : ImageFetcher.Factory<Uri> {

        override fun create(data: Uri, options: Options, imageLoader: ImageLoader): ImageFetcher? {
            // Returns null for any scheme other than android.resource, so no fetcher is built for
            // it.
            if (!canHandle(data)) return null
            return ResourceFetcher(data, options)
        }

        fun canHandle(data: Uri): Boolean {
            return data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE
        }
    }

    companion object
}
