// Stand-in for a renamed ExoPlayer helper (PlayerTrackParameters): restores a Bundleable from a
// Bundle, or gives the default where there is none.
package app.core;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class BundleUtil {
    private BundleUtil() {
    }

    public static <T extends Bundleable> T fromBundleOrDefault(Bundleable.Creator<T> creator, Bundle bundle, T defaultValue) {
        return bundle != null ? creator.fromBundle(bundle) : defaultValue;
    }
}
