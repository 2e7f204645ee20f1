package unnamed;

/** The Home feed's footer (FeedLayout composes it after the last element): the footer slot, if any. */
public final class FeedFooterBlock implements TwoArgFunction {
    public final DyLayout layout;
    public final Object footer;
    public final byte kind;

    public FeedFooterBlock(DyLayout layout, Object footer, byte kind) {
        this.layout = layout;
        this.footer = footer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            KitNodes.content(footer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
