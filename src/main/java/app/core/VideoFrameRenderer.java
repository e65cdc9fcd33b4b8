/*
 * Renders video frames from a SurfaceTexture on the GL thread, matching each frame to its
 * orientation and projection by time. onVideoFrame queues the presentation time and any changed
 * projection under the release time, and onOrientationUpdate feeds the orientation tracker. The
 * texture's frame callback only raises a flag. drawFrame clears that flag, latches the new image,
 * looks up the queued values for the frame's timestamp and draws through the eye view times the
 * texture matrix. createSurfaceTexture must run first, because it creates the texture and
 * SurfaceTexture that drawFrame uses.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Draws video frames from a {@link SurfaceTexture} through a projection, rotated by the latest
 * orientation updates.
 */
public final class VideoFrameRenderer implements VideoFrameListener, OrientationListener {

  public final AtomicBoolean frameAvailable = new AtomicBoolean();
  /**
   * Starts true so the first latched frame resets the texture matrix to identity; reset sets it
   * again.
   */
  public final AtomicBoolean transformPending = new AtomicBoolean(true);
  public final VideoProjector projectionRenderer = new VideoProjector();
  public final OrientationTracker orientationTracker = new OrientationTracker();
  public final TimedValueQueue<Long> timestamps = new TimedValueQueue<>();
  public final TimedValueQueue<Projection> projections = new TimedValueQueue<>();
  public final float[] textureMatrix = new float[16];
  public final float[] mvpMatrix = new float[16];

  public byte[] projectionData;
  public volatile int stereoMode = 0;

  /**
   * Holds the stereo mode of the last projection update; -1 until the first update.
   */
  public int lastProjectionIndex = -1;
  public int textureId;
  public SurfaceTexture surfaceTexture;

  @Override
  public void onVideoFrame(long presentationTimeUs, long releaseTimeNs, TrackFormat trackFormat,
      MediaFormat format) {
    timestamps.add(releaseTimeNs, presentationTimeUs);
    updateProjection(trackFormat.projectionData, trackFormat.stereoMode, releaseTimeNs);
  }

  @Override
  public void onOrientationUpdate(long presentationTimeUs, float[] orientationMatrix) {
    orientationTracker.update(presentationTimeUs, orientationMatrix);
  }

  /**
   * Draws the latest frame on the GL thread.
   * @param eyeView      eye transform matrix.
   * @param isLeftEye -- true if the left eye is being drawn
   */
  public void drawFrame(float[] eyeView, boolean isLeftEye) {
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    GlUtil.checkGlError();

    // Here we apply the latest SurfaceTexture.OnFrameAvailable, if any.
    if (frameAvailable.compareAndSet(true, false)) {
      // compareAndSet clears the flag in the same step, so a frame signalled while drawing is
      // latched on the next call.
      Assertions.checkNotNull(surfaceTexture).updateTexImage();
      GlUtil.checkGlError();

      if (transformPending.compareAndSet(true, false)) {
        Matrix.setIdentityM(textureMatrix, 0);
      }

      long frameTimestamp = surfaceTexture.getTimestamp();

      // Presentation time queued for this frame's timestamp; null skips the orientation step and
      // keeps the previous matrix.
      Long sensorTimestamp = timestamps.poll(frameTimestamp);
      if (sensorTimestamp != null) {
        orientationTracker.applyOrientation(textureMatrix, sensorTimestamp);
      }

      // A null result keeps the projection already set on the renderer.
      Projection projection = projections.pollFloor(frameTimestamp);
      if (projection != null) {
        projectionRenderer.setProjection(projection);
      }
    }

    // Concatenate transforms both in GL and projection order.
    Matrix.multiplyMM(mvpMatrix, 0, eyeView, 0, textureMatrix, 0);
    // Draws even when no new frame arrived, reusing the last texture and matrix.
    projectionRenderer.draw(textureId, mvpMatrix, isLeftEye);
  }

  @Override
  public void reset() {
    timestamps.clear();
    orientationTracker.reset();
    // Queued projections are left in place; only timestamps and orientation are cleared.
    transformPending.set(true);
  }

  private void onFrameAvailable(SurfaceTexture texture) {
    frameAvailable.set(true);
  }

  public SurfaceTexture createSurfaceTexture() {
    GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
    GlUtil.checkGlError();

    // Configure the projection renderer layer.
    projectionRenderer.init();
    GlUtil.checkGlError();

    textureId = GlUtil.createExternalTexture();
    surfaceTexture = new SurfaceTexture(textureId);
    surfaceTexture.setOnFrameAvailableListener(texture -> onFrameAvailable(texture));
    return surfaceTexture;
  }

  public void setStereoMode(int stereoMode) {
    this.stereoMode = stereoMode;
  }

  public final void updateProjection(byte[] projectionData, int stereoMode, long timestamp) {
    byte[] oldProjectionData = this.projectionData;
    int oldLastProjectionIndex = this.lastProjectionIndex;

    this.projectionData = projectionData;
    // -1 means no stereo mode was given; fall back to the one set through setStereoMode.
    this.lastProjectionIndex = (stereoMode == -1) ? this.stereoMode : stereoMode;

    // Shortcut if nothing has changed.
    if ((oldLastProjectionIndex == this.lastProjectionIndex)
        && Arrays.equals(oldProjectionData, this.projectionData)) {
      // Arrays.equals treats two null arrays as equal, so repeated frames without projection data
      // also return here.
      return;
    }

    Projection projection = null;
    if (this.projectionData != null) {
      projection =
          ProjectionDecoder.decode(this.projectionData, this.lastProjectionIndex);
    }
    // Falls back to an equirectangular projection for the chosen stereo mode when there is no
    // data, decoding gives null, or the projector does not support the result.
    if (projection == null || !VideoProjector.isSupported(projection)) {
      projection = Projection.createEquirectangular(this.lastProjectionIndex);
    }

    projections.add(timestamp, projection);
  }
}
