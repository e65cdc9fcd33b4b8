// Stand-in for a renamed ExoPlayer helper (spherical video's FrameRotationQueue) that app.core's
// VideoFrameRenderer keeps: the latest orientation, copied into the texture matrix.
package app.core;

public final class OrientationTracker {
    private float[] latest;

    public void update(long timestampUs, float[] matrix) {
        latest = matrix.clone();
    }

    public void applyOrientation(float[] matrix, long timestampUs) {
        if (latest != null) {
            System.arraycopy(latest, 0, matrix, 0, Math.min(latest.length, matrix.length));
        }
    }

    public void reset() {
        latest = null;
    }
}
