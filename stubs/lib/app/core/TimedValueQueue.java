// Stand-in for ExoPlayer's TimedValueQueue under app.core's name (app.core's VideoFrameRenderer):
// ExoPlayer's own queue does the work.
package app.core;

public final class TimedValueQueue<V> {
    private final com.google.android.exoplayer2.util.TimedValueQueue<V> queue =
            new com.google.android.exoplayer2.util.TimedValueQueue<>();

    public void add(long timestamp, V value) {
        queue.add(timestamp, value);
    }

    public V poll(long timestamp) {
        return queue.poll(timestamp);
    }

    public V pollFloor(long timestamp) {
        return queue.pollFloor(timestamp);
    }

    public void clear() {
        queue.clear();
    }
}
