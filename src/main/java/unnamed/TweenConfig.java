package unnamed;

/** A tween animation spec (Compose's tween()): its duration in ms and its easing (null: the default). */
public final class TweenConfig {
    public final int durationMillis;
    public final Object easing;

    public TweenConfig(int durationMillis, Object easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
