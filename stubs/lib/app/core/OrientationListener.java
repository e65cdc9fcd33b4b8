// Stand-in for a renamed ExoPlayer listener (CameraMotionListener) that app.core's
// VideoFrameRenderer implements: told of the camera's orientation, and of a reset.
package app.core;

public interface OrientationListener {
    void onOrientationUpdate(long presentationTimeUs, float[] orientationMatrix);

    void reset();
}
