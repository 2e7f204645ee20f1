package unnamed;

/** The composition locals as the j21 files read them (h the density); see UiLocals. */
public final class h60 {
    public static final ProvidableLocal h = UiLocals.DENSITY;

    private h60() {
    }

    /** Fails for a composition local that has no value where it is read. */
    public static void b(String name) {
        LocalsKt.noLocalProvided(name);
    }

    /** The haptic feedback of the host view (LocalHapticFeedback); its value is a p41. */
    public static final ProvidableLocal l = UiLocals.HAPTICS;
}
