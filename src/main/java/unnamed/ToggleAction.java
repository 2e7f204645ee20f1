package unnamed;

/**
 * A topic row's tap in the manage sheet (kind 1): the tick haptic the program gives a toggle
 * (SetToggleAction's 26, HapticFeedbackConstants.SEGMENT_TICK), then onToggle, which toggles the
 * row's topic.
 */
public final class ToggleAction implements Action {
    public final WordSource haptics;
    public final ManagedTopic item;
    public final Action onToggle;
    public final byte kind;

    public ToggleAction(WordSource haptics, ManagedTopic item, Action onToggle, byte kind) {
        this.haptics = haptics;
        this.item = item;
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public Object run() {
        ((FeedbackPerformer) this.haptics).perform(26);
        this.onToggle.invoke();
        return Unit.INSTANCE;
    }
}
