package unnamed;

/** Animation specs under the name the scan overlay builds them by (Compose's tween). */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** A tween of duration ms; mask bit 1 leaves the delay (0), bit 2 the easing (Easing.STANDARD) at their defaults. */
    public static KeyframesSpec tween(int durationMillis, int mask, Easing easing) {
        return new KeyframesSpec(durationMillis, 0, (mask & 4) != 0 ? Easing.STANDARD : easing);
    }
}
