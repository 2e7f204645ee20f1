package unnamed;

/** The tween spec AnimationSpecs.tween answers: its duration and delay in ms and its easing. */
public final class KeyframesSpec extends RepeatableSpec {
    public KeyframesSpec(int durationMillis, int delayMillis, Easing easing) {
        super(durationMillis, delayMillis, easing);
    }
}
