// Stand-in for a renamed library helper (ExoPlayer track parameters copy, PlayerTrackParameters):
// the value, or the fallback where it is null.
package app.core;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static <T> T defaultIfNull(T value, T fallback) {
        return value != null ? value : fallback;
    }
}
