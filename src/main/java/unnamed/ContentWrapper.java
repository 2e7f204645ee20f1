package unnamed;

/**
 * Composable bodies that run a content lambda with the scope it is written for, by kind: 3 runs a
 * flow row's content in the row scope. The kinds of the other callers (marks tray and lookup row
 * content, lazy list item bodies) add beside.
 */
public final class ContentWrapper implements TwoArgFunction {
    private final Object content;
    private final byte kind;

    public ContentWrapper(Object content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 3:
                // Skips when nothing changed and the composer may skip; otherwise the content runs
                // with the row scope as its receiver (its flags say the scope is static).
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((ComposableBlock) this.content).invoke(ew2.a, composer, 6);
                }
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("ContentWrapper kind " + this.kind);
        }
    }
}
