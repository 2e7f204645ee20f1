package unnamed;

/**
 * Two blocks of the topic screens, by kind: 18 is the restart block of TopicComposables.TopicCard
 * (composes it again with its arguments); 17 is the tab bar's middle slot, its title with the
 * subtitle (when there is one) under it.
 */
public final class ContentArgsBlock implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final byte kind;

    public ContentArgsBlock(TopicCardItem item, Action onSelect, int changed, byte kind) {
        this.first = item;
        this.second = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    public ContentArgsBlock(String title, String subtitle, byte kind) {
        this.first = title;
        this.second = subtitle;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        if (this.kind == 18) {
            TopicComposables.TopicCard((TopicCardItem) this.first, (Action) this.second, (UiComposer) composerArg,
                    Composer.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        KitNodes.column(Arrangements.TOP, Layouts.START, IdentityModifier.INSTANCE, composer);
        TextFieldCore.text((String) this.first, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131070);
        if (this.second != null) {
            TextFieldCore.text((String) this.second, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131070);
        }
        composer.end(true);
        return Unit.INSTANCE;
    }
}
