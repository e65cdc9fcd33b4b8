// Stand-in for a renamed ExoPlayer type (Format) as app.core's VideoFrameRenderer reads it: a video
// track's projection data and stereo mode.
package app.core;

public final class TrackFormat {
    public byte[] projectionData;
    public int stereoMode = -1;
}
