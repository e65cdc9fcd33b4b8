/*
 * Declares a bitmap pool: two lookups by size and config, returning a bitmap, clearing and
 * trimming.
 */
package app.core;

import android.graphics.Bitmap;

public interface BitmapPool
{
    Bitmap d(int width, int height, Bitmap.Config config);

    Bitmap e(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void clearMemory();

    void trimMemory(int level);
}
