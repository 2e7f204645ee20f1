package unnamed;

/** Animation specs and the keyboard-inset padding, under the names the add-word screen calls them by. */
public final class AnimSpecs {
    private AnimSpecs() {
    }

    /** Pads what follows by the insets (see InsetsPaddingElement). */
    public static ComposeModifier insetsPadding(Modifier2 modifier, InsetSides insets) {
        return modifier.then(new InsetsPaddingElement(insets));
    }

    /** A spring; mask bit 0 leaves the damping ratio at its default (1, no bounce). */
    public static SpringConfig spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringConfig((mask & 1) != 0 ? 1.0F : dampingRatio, stiffness, visibilityThreshold);
    }

    /** A tween of duration ms; mask bit 1 leaves the delay (0), bit 2 the easing (ease in-out) at their defaults. */
    public static TweenConfig tween(int durationMillis, int mask, Object easing) {
        return new TweenConfig(durationMillis, (mask & 4) != 0 ? null : easing);
    }
}
