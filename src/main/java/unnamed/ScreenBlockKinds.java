package unnamed;

/**
 * ScreenBlock's bodies that nothing in the first commit builds, moved here verbatim: kind 14 (the
 * topic manage sheet's done button) and kinds 15 and above (the topic chooser's empty card), so that
 * ScreenBlock, whose back buttons and rows the screens use, does not wait for TopicComposables.
 * Kind selects the body, as in ScreenBlock.
 */
public final class ScreenBlockKinds implements ComposableBlock {
    public final byte kind;
    public final Action provider;

    public ScreenBlockKinds(Action action, byte kind) {
        this.kind = kind;
        this.provider = action;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        IdentityModifier modifierCompanion = IdentityModifier.INSTANCE;
        ResultBox resultBox = ResultBox.INSTANCE;
        switch (this.kind) {
            case 14: {
                ContentScope contentScope = (ContentScope) first;
                RowBuilder composer = (RowBuilder) second;
                int flags = (Integer) third;
                contentScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TopicComposables.manageDoneButton(this.provider, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return resultBox;
            }
            // Reached for kind 15 and above as well as any negative kind, so first must then be a
            // ScreenBinder.
            default: {
                ScreenBinder screenBinder = (ScreenBinder) first;
                RowBuilder composer = (RowBuilder) second;
                int flags = (Integer) third;
                screenBinder.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TopicComposables.emptyChooserCard(this.provider, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return resultBox;
            }
        }
    }
}
