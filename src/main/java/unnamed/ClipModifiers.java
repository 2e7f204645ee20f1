package unnamed;

/** The clip modifier under the name some screens make it by; see ClipBorder.clip. */
public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static ComposeModifier clip(Modifier2 modifier, Shape shape) {
        return ClipBorder.clip(modifier, shape);
    }
}
