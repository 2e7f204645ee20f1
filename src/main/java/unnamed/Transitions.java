package unnamed;

/** Enter and exit transitions (fade, expand, shrink), under the names the add-word screen makes them by. */
public final class Transitions {
    private Transitions() {
    }

    /** Fades in; mask bit 0 leaves the spec at its default, bit 1 the start alpha (0). */
    public static EnterSpec fadeIn(Object spec, int mask) {
        return new EnterSpec(new TransitionData(spec != null ? spec : "fade", null, null, null, null, 0));
    }

    public static ExitSpec fadeOut(Object spec, int mask) {
        return new ExitSpec(new TransitionData(spec != null ? spec : "fade", null, null, null, null, 0));
    }

    /** Grows from nothing to the content's size. */
    public static EnterSpec expandIn(Object spec, int mask) {
        return new EnterSpec(new TransitionData(null, null, spec != null ? spec : "expand", null, null, 0));
    }

    public static ExitSpec shrinkOut(Object spec, int mask) {
        return new ExitSpec(new TransitionData(null, null, spec != null ? spec : "shrink", null, null, 0));
    }
}
