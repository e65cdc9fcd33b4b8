// Stand-in for a renamed ExoPlayer renderer (spherical video's ProjectionRenderer) that app.core's
// VideoFrameRenderer draws with; it draws nothing (no GL context under the host).
package app.core;

public final class VideoProjector {
    private Projection projection;

    public static boolean isSupported(Projection projection) {
        return projection != null;
    }

    public void setProjection(Projection projection) {
        this.projection = projection;
    }

    public void init() {
    }

    public void draw(int textureId, float[] mvpMatrix, boolean isLeftEye) {
    }
}
