/*
 * Reads EXIF orientation and flip flags from supported image types and redraws a bitmap so it
 * displays upright. readExif falls back to defaults for other MIME types; applyOrientation builds
 * a single matrix, then draws into a new bitmap.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import okio.BufferedSource

object ExifTransformer {
    val SUPPORTED_MIME_TYPES = arrayOf(
        "image/jpeg",
        "image/webp",
        "image/heic",
        "image/heif",
    )

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    fun readExif(mimeType: String?, source: BufferedSource): ExifInfo {
        if (mimeType == null || mimeType !in SUPPORTED_MIME_TYPES) {
            return ExifInfo.DEFAULT
        }
        // peek lets the EXIF scan read ahead without consuming bytes from the source.
        val reader = ExifReader(ExifStream(source.peek().inputStream()))
        return ExifInfo(
            reader.readOrientation(),
            reader.readFlipped(),
        )
    }

    fun applyOrientation(inBitmap: Bitmap, exifData: ExifInfo): Bitmap {
        if (!exifData.isFlipped && !isRotated(exifData)) {
            return inBitmap
        }
        val matrix = Matrix()
        val centerX = inBitmap.width / 2f
        val centerY = inBitmap.height / 2f
        if (exifData.isFlipped) {
            // The horizontal mirror is applied before the rotation, both about the center.
            matrix.postScale(-1f, 1f, centerX, centerY)
        }
        if (isRotated(exifData)) {
            matrix.postRotate(exifData.getRotation().toFloat(), centerX, centerY)
        }
        // Calculate the resulting bitmap size and translate the matrix if needed
        val orientedRect = RectF(0f, 0f, inBitmap.width.toFloat(), inBitmap.height.toFloat())
        matrix.mapRect(orientedRect)
        // Rotating about the center can move the corner off the origin; e.g. a 400x200 bitmap
        // turned 90° maps to left 100, top -100, so it is shifted back to 0,0.
        if (orientedRect.left != 0f || orientedRect.top != 0f) {
            matrix.postTranslate(-orientedRect.left, -orientedRect.top)
        }
        // Create the new Bitmap instance
        val outBitmap = if (isSwapped(exifData)) {
            Bitmap.createBitmap(inBitmap.height, inBitmap.width, configOf(inBitmap))
        } else {
            Bitmap.createBitmap(inBitmap.width, inBitmap.height, configOf(inBitmap))
        }
        val canvas = Canvas(outBitmap)
        canvas.drawBitmap(inBitmap, matrix, paint)
        // The input is recycled, so callers must not use inBitmap once a transform was applied.
        inBitmap.recycle()
        return outBitmap
    }
}
