package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ProgressBar
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import kotlin.math.roundToInt

/** Helpers of the vote bars and the map markers. */
object ProgressUtils {

    /** A tint of one colour, given as "#RRGGBB" or "#AARRGGBB". */
    fun tintListFor(color: String): ColorStateList = ColorStateList.valueOf(Color.parseColor(color))

    fun setProgress(progressBar: ProgressBar, percent: Number) {
        progressBar.progress = percent.toInt()
    }

    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    /** Draws [view], laid out at [width] by [height] pixels, into a new bitmap. */
    fun createBitmap(view: View, width: Int, height: Int): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
        )
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** A round map pin of [color], 24dp wide. */
    fun createMarkerIcon(context: Context, color: Int): BitmapDescriptor {
        val size = dpToPx(24, context)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
