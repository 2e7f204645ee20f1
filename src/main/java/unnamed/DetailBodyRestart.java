/*
 * Keeps the arguments of one TopicDetailBody call so that its scope can be composed again. Invoke
 * repeats that call with the kept values.
 */
package unnamed;

/**
 * The restart block of the topic detail sheet's body: composes TopicComposables.TopicDetailBody
 * again with the same arguments.
 */
public final class DetailBodyRestart implements Function2 {
    public final PickerModel sheetState;
    public final java.util.List items;
    public final ValueConsumer onTopicSelect;
    public final Action onTopicDelete;
    public final int changed;
    public final byte kind;

    public DetailBodyRestart(PickerModel sheetState, java.util.List items, ValueConsumer onTopicSelect,
            Action onTopicDelete, int changed, byte kind) {
        this.sheetState = sheetState;
        this.items = items;
        this.onTopicSelect = onTopicSelect;
        this.onTopicDelete = onTopicDelete;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Only the composer argument is read.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // Or-ing 1 into changed sets the force bit, so the restarted call composes instead of
        // skipping. updateChangedFlags adapts the kept flags to a new call.
        TopicComposables.TopicDetailBody(this.sheetState, this.items, this.onTopicSelect, this.onTopicDelete,
                (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
