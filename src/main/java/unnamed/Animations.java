package unnamed;

/**
 * Values animated toward a target (animateDpAsState). The plain renderer draws no frames between,
 * so the state holds the target at once.
 */
public final class Animations {
    private Animations() {
    }

    public static MutableState animateDp(float target, Object spec, Composer composer, int changed, int defaults) {
        return StateFactory.rememberUpdatedState(new DpValue(target), composer);
    }
}
