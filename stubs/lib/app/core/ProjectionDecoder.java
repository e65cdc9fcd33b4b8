// Stand-in for a renamed ExoPlayer helper (spherical video's ProjectionDecoder) that app.core's
// VideoFrameRenderer calls: it decodes no projection, so the renderer falls back to
// equirectangular.
package app.core;

public final class ProjectionDecoder {
    private ProjectionDecoder() {
    }

    public static Projection decode(byte[] projectionData, int stereoMode) {
        return null;
    }
}
