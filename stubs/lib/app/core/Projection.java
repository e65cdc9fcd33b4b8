// Stand-in for a renamed ExoPlayer type (spherical video's Projection) that app.core's
// VideoFrameRenderer draws through: only its stereo mode is kept.
package app.core;

public final class Projection {
    public final int stereoMode;

    private Projection(int stereoMode) {
        this.stereoMode = stereoMode;
    }

    public static Projection createEquirectangular(int stereoMode) {
        return new Projection(stereoMode);
    }
}
