package app.core

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/** Map markers in the app's colours. */
object MarkerIcons {

    /** The default marker in the colour [color]. */
    fun create(@ColorRes color: Int, context: Context): BitmapDescriptor {
        val hsv = FloatArray(3)
        Color.colorToHSV(ContextCompat.getColor(context, color), hsv)
        return BitmapDescriptorFactory.defaultMarker(hsv[0])
    }
}
