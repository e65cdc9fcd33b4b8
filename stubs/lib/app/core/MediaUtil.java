// Stand-in for a renamed ExoPlayer helper (PlayerTrackParameters); ExoPlayer's Util does the work.
package app.core;

import android.content.Context;
import android.graphics.Point;

import com.google.android.exoplayer2.util.Util;

import java.util.Locale;

public final class MediaUtil {
    public static final int sdkInt = Util.SDK_INT;

    private MediaUtil() {
    }

    public static String normalizeLanguageCode(String language) {
        return Util.normalizeLanguageCode(language);
    }

    public static String localeToLanguageTag(Locale locale) {
        return Util.getLocaleLanguageTag(locale);
    }

    public static Point getDisplaySize(Context context) {
        return Util.getCurrentDisplayModeSize(context);
    }
}
