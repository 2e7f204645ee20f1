package unnamed;

/** The background modifier under the name some screens make it by; see BoxKt.background. */
public final class SurfaceModifiers {
    private SurfaceModifiers() {
    }

    public static ComposeModifier background(Modifier2 modifier, long color, Shape shape) {
        return BoxKt.background(modifier, color, shape);
    }

    /** A labeled item (content above its label). */
    public static final LabelContent labelContent = new LabelContent();
}
