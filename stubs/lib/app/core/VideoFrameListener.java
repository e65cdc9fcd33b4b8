// Stand-in for a renamed ExoPlayer listener (VideoFrameMetadataListener) that app.core's
// VideoFrameRenderer implements: told of each video frame before it is released.
package app.core;

import android.media.MediaFormat;

public interface VideoFrameListener {
    void onVideoFrame(long presentationTimeUs, long releaseTimeNs, TrackFormat trackFormat, MediaFormat format);
}
