package unnamed;

/** Box policies and the background modifier under the name some screens call them by. */
public final class BoxKt {
    /**
     * The labels and leading icons of the review's end-of-stage menu items (ComposeLambdaBlock kind 8:
     * end stage, restart stage, exit review). The first commit gives them no words, so each says
     * what its item does.
     */
    public static final ComposableLambda endStageLabel = menuLabel(-1561029711, "End stage");
    public static final ComposableLambda endStageStyle = menuIcon(-1561029710, app.ciji.R.drawable.ic_check);
    public static final ComposableLambda restartStageLabel = menuLabel(-1561029709, "Restart stage");
    public static final ComposableLambda restartStageStyle = menuIcon(-1561029708, app.ciji.R.drawable.ic_restart);
    public static final ComposableLambda exitLabel = menuLabel(-1561029707, "Exit review");
    public static final ComposableLambda exitStyle = menuIcon(-1561029706, app.ciji.R.drawable.ic_close);

    private BoxKt() {
    }

    private static ComposableLambda menuLabel(int key, String text) {
        return new ComposableLambda(key, false, (r11) (composer, changed) -> {
            Texts.text(text, IdentityModifier.INSTANCE, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0,
                    0x3fffd);
            return Unit.INSTANCE;
        });
    }

    private static ComposableLambda menuIcon(int key, int drawable) {
        return new ComposableLambda(key, false, (r11) (composer, changed) -> {
            Icons.icon(drawable, null, IdentityModifier.INSTANCE, 24.0F, 0L, (Composer) composer, 0, 16);
            return Unit.INSTANCE;
        });
    }

    public static BoxMeasurePolicy boxMeasurePolicy(bt alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxMeasure(alignment, propagateMinConstraints);
    }

    public static ComposeModifier background(Modifier2 modifier, long color, Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    /** The value LongSparseArray2 leaves in a removed slot until it compacts. */
    public static final Object DELETED = new Object();
}
