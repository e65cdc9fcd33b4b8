// Stand-in for ExoPlayer's Assertions under app.core's name (app.core's VideoFrameRenderer).
package app.core;

public final class Assertions {
    private Assertions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
