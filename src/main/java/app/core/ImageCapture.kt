package app.core

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.view.Surface
import java.io.ByteArrayOutputStream

class ImageCapture(private val width: Int, private val height: Int, handler: Handler, private val bmpCallback: (Bitmap) -> Unit) : ImageReader.OnImageAvailableListener {

    @SuppressLint("WrongConstant")
    private val imageReader: ImageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1)

    private var latestBitmap: Bitmap? = null

    init {
        imageReader.setOnImageAvailableListener(this, handler)
    }

    val surface: Surface
        get() = imageReader.surface

    /**
     * Tries to grab the latest image right away. Returns false when no image
     * is available yet or acquiring it fails.
     */
    fun tryCaptureLatest(): Boolean{
        try {
            // Null when no new frame has arrived since the last acquire.
            val image = imageReader.acquireLatestImage() ?: return false
            processImage(image)
        } catch (e: RuntimeException) {
            return false
        }

        return true
    }

    override fun onImageAvailable(reader: ImageReader) {
        imageReader.acquireLatestImage()?.also { processImage(it) }
    }

    private fun processImage(image: Image) {
        val plane = image.planes[0]
        val buffer = plane.buffer
        val pixelStride = plane.pixelStride
        val rowStride = plane.rowStride
        // Rows may be wider than the image. With rowStride 4352, pixelStride 4 and width 1080, the
        // padding is 4352 - 4320 = 32 bytes.
        val rowPadding = rowStride - pixelStride * width

        // Widen the bitmap so one bitmap row matches one buffer row: 1080 + 32 / 4 = 1088 pixels.
        val bitmapWidth = width + rowPadding / pixelStride
        // Reuse the bitmap while its size matches, and recycle it otherwise.
        if (latestBitmap == null || latestBitmap!!.width != bitmapWidth || latestBitmap!!.height != height) {
            latestBitmap?.recycle()
            latestBitmap = Bitmap.createBitmap(bitmapWidth, height, Bitmap.Config.ARGB_8888)
        }

        latestBitmap?.copyPixelsFromBuffer(buffer)
        image.close()

        // trim padding
        val stream = ByteArrayOutputStream()
        // Crop back to the requested width, dropping the padding columns.
        val bmp = Bitmap.createBitmap(latestBitmap!!, 0, 0, width, height)
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream)
        bmpCallback(bmp)
        imageReader.close()
    }

}
