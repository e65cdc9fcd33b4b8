// Stand-in for ExoPlayer's GL helper under app.core's name (app.core's VideoFrameRenderer): the GL
// error check and an external texture.
package app.core;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

public final class GlUtil {
    private GlUtil() {
    }

    public static void checkGlError() {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new IllegalStateException("GL error " + error);
        }
    }

    public static int createExternalTexture() {
        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture[0]);
        return texture[0];
    }
}
