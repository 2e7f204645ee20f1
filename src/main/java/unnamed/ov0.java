package unnamed;

/**
 * An animation spec as the j21 files hold it: a tween (a RepeatableSpec, which the Animatable
 * plays), made by gf0.G; gf0.B makes the snap, a tween of no duration.
 */
public final class ov0 extends RepeatableSpec {
    public ov0(int durationMillis, int delayMillis, Easing easing) {
        super(durationMillis, delayMillis, easing);
    }
}
