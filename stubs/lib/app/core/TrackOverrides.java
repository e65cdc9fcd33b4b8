// Stand-in for a renamed ExoPlayer type (PlayerTrackParameters' track overrides): only the empty
// set of overrides, which is all that PlayerTrackParameters builds.
package app.core;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class TrackOverrides implements Bundleable {
    public static final TrackOverrides EMPTY = new TrackOverrides();

    public static final Bundleable.Creator<TrackOverrides> CREATOR = bundle -> EMPTY;

    private TrackOverrides() {
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }
}
