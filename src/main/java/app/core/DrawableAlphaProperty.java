package app.core;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import java.util.WeakHashMap;

/**
 * Alpha property for drawables. Below API 19 the values that were set are remembered in a weak map
 * and read back from there.
 */
public class DrawableAlphaProperty extends Property<Drawable, Integer> {

    /**
     * Only written below API 19. Weak keys let a drawable be collected without ever being removed
     * from this map.
     */
    public final WeakHashMap<Drawable, Integer> alphaMap = new WeakHashMap<>();

    /**
     * Shared instance, so below API 19 its one map holds the alpha of every drawable set through
     * it.
     */
    public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public Integer get(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return drawable.getAlpha();
        } else {
            // Lookup the value bound to the Drawable.
            if (alphaMap.containsKey(drawable)) {
                return alphaMap.get(drawable);
            }

            // No value has been previously set, so just return the default
            return 255;
        }
    }

    @Override
    public void set(Drawable drawable, Integer value) {
        // Below API 19 the value is recorded before it is applied, because get reads it back from
        // the map there instead of from the drawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Bind the alpha value for later retrieval.
            alphaMap.put(drawable, value);
        }

        drawable.setAlpha(value);
    }
}
