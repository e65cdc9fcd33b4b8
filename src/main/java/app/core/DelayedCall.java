/*
 * Wraps an event for later delivery: the constructor captures target, key, category, payload and
 * timestamp, and run passes all five unchanged to the target's handle method.
 */
package app.core;

public final class DelayedCall implements Runnable
{
    public final EventHandler target;
    public final String key;
    public final String category;
    public final Object payload;
    public final long timestamp;

    @Override
    public final void run()
    {
        this.target.handle(this.key, this.category, this.payload, this.timestamp);
    }

    public DelayedCall(EventHandler target, String key, String category, Object payload, long timestamp)
    {
        this.target = target;
        this.key = key;
        this.category = category;
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
