package app.core;

/**
 * Listener whose callbacks do nothing.
 */
public class EmptyPlayerListener implements Player.PlayerListener {
    /**
     * All callbacks are empty, so a subclass overrides only the ones it needs.
     */
    @Override
    public void onPlayerStateChanged(Player player) {
        // No op
    }

    @Override
    public void onPlaybackStarted(Player player) {
        // No op
    }

    @Override
    public void onPlaybackEnded(Player player) {
        // No op
    }

    @Override
    public void onIdle(Player player) {
        // No op
    }
}
