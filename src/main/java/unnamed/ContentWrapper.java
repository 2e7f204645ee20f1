package unnamed;

/**
 * Composable bodies that run a content lambda with the scope it is written for, by kind: 0 and 1
 * run the marks tray's and the lookup row's content in their box's scope, 3 a flow row's content
 * in the row scope. The lazy list's item bodies (ActionDispatcher, with its own kind 0) add beside.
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
            case 0:
            case 1:
            case 3:
                // Skips when nothing changed and the composer may skip; otherwise the content runs
                // with its scope as the receiver (its flags say the scope is static).
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((ComposableBlock) this.content).invoke(this.kind == 3 ? RowScopeInstance.a : BoxScope2.INSTANCE, composer, 6);
                }
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("ContentWrapper kind " + this.kind);
        }
    }
}
