package unnamed;

/** A duration-based animation spec (Compose's tween): its duration and delay in ms and its easing. */
public class RepeatableSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;

    public RepeatableSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
