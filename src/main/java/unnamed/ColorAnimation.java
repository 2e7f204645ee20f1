package unnamed;

/**
 * A colour animated toward a target (animateColorAsState). The plain renderer draws no frames
 * between, so the state holds the target at once (as {@link Animations#animateDp}).
 */
public final class ColorAnimation {
    private ColorAnimation() {
    }

    public static MutableState animate(long target, Object spec, Composer composer, int changed, int defaults) {
        return StateFactory.rememberUpdatedState(new ColorValue(target), composer);
    }
}
