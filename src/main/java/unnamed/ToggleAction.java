package unnamed;

/**
 * A topic row's tap in the manage sheet (kind 1): the tick haptic the program gives a toggle
 * (SetToggleAction's 26, HapticFeedbackConstants.SEGMENT_TICK), then onToggle, which toggles the
 * row's topic. The add-word screen's kinds set a state of its own: 7 opens a mark row's menu;
 * 3, 5, 8 and 9 close the source picker, the discard dialog, the press preview and the row's
 * menu; 4 closes the source editor (its source id back to null).
 */
public final class ToggleAction implements Action {
    public final WordSource haptics;
    public final ManagedTopic item;
    public final Action onToggle;
    public final byte kind;
    public final MutableValue state;

    public ToggleAction(WordSource haptics, ManagedTopic item, Action onToggle, byte kind) {
        this.haptics = haptics;
        this.item = item;
        this.onToggle = onToggle;
        this.kind = kind;
        this.state = null;
    }

    public ToggleAction(MutableValue state, byte kind) {
        this.haptics = null;
        this.item = null;
        this.onToggle = null;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (this.state != null) {
            this.state.setValue(this.kind == 7 ? Boolean.TRUE : this.kind == 4 ? null : Boolean.FALSE);
            return Unit.INSTANCE;
        }
        ((FeedbackPerformer) this.haptics).perform(26);
        this.onToggle.invoke();
        return Unit.INSTANCE;
    }
}
