// Stand-in for the data-binding library's image adapter under the name app.core's CardViewBinding
// calls (androidx.databinding.adapters.ImageViewBindingAdapter does the work).
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.adapters.ImageViewBindingAdapter;

public final class ImageBinding {
    private ImageBinding() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        ImageViewBindingAdapter.setImageDrawable(view, drawable);
    }
}
