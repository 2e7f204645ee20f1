package unnamed;

/**
 * The restart block of the topic detail sheet's list: composes TopicComposables.TopicDetailList again
 * with the same arguments (kind 0 is made on its empty path, 1 on its list path; both do the same).
 */
public final class DetailListRestart implements Function2 {
    public final PickerModel sheetState;
    public final java.util.List items;
    public final ValueConsumer onTopicSelect;
    public final int changed;
    public final byte kind;

    public DetailListRestart(PickerModel sheetState, java.util.List items, ValueConsumer onTopicSelect, int changed,
            byte kind) {
        this.sheetState = sheetState;
        this.items = items;
        this.onTopicSelect = onTopicSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TopicComposables.TopicDetailList(this.sheetState, this.items, this.onTopicSelect, (UiComposer) composer,
                Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
