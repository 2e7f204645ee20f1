package unnamed;

/**
 * The titles of the Home element dialogs, by kind: 0 the dialog of an element without text (its
 * web address, else its id), 1 the dialog of an element with text (its text).
 */
public final class FeedItemTextBlock implements TwoArgFunction {
    public final FeedItem item;
    public final byte kind;

    public FeedItemTextBlock(FeedItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String title = kind == 1 ? item.text : item.link != null ? item.link : item.id;
        LabelBlock.text(title != null ? title : "", composer);
        return Unit.INSTANCE;
    }
}
