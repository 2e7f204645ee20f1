package unnamed;

/** A node that hears each frame's tick with the time since it started (TouchInputHandler). */
public interface BaseNode {
    void onTick(long elapsedMillis);
}
