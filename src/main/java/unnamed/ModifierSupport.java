package unnamed;

/** Modifier helpers under the name FeedbackUiKt calls them by; see ClipBorder. */
public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static ComposeModifier clip(Modifier2 modifier, Shape shape) {
        return ClipBorder.clip(modifier, shape);
    }
}
